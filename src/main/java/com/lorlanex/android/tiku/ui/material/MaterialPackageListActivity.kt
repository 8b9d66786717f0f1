/*
 * Shows the user's free material packs. The activity acts as the view for a presenter built on the
 * shared API. onCreate sets up the list, attaches itself to the presenter and asks for packs with
 * the current authorization. The presenter then calls back into showPackList or onError, and
 * onDestroy detaches the activity. Each callback installs a new PackAdapter, which shows one row
 * per pack or a single empty-state row when there is no data.
 */
package com.lorlanex.android.tiku.ui.material

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.tiku.teacher.R
import com.lorlanex.android.platform.widgets.LoadingDataStatusView
import com.lorlanex.android.tiku.common.base.BaseActivity
import com.lorlanex.android.tiku.data.ApiFactory
import com.lorlanex.android.tiku.databinding.ActivityMaterialPackageListBinding
import com.lorlanex.android.tiku.databinding.MaterialItemPackBinding
import com.lorlanex.android.tiku.ui.material.MaterialPackageListActivityContract.MaterialPackageListMvpView
import com.lorlanex.android.tiku.ui.material.MaterialPackageListActivityContract.MaterialPackageListPresenter
import com.lorlanex.android.tiku.ui.material.data.UserPackRes
import com.lorlanex.android.tiku.utils.UserHelper
import com.lorlanex.android.tiku.widgets.EmptyViewHolder
import com.yy.android.educommon.log.YLog

/**
 * 拼团免费资料列表
 */
class MaterialPackageListActivity : BaseActivity(), MaterialPackageListMvpView {

    /**
     * Assigned in onCreate and used by the callbacks and onDestroy, so the activity must not be
     * used before onCreate runs.
     */
    private lateinit var mPresenter: MaterialPackageListPresenter<MaterialPackageListMvpView>
    private lateinit var binding: ActivityMaterialPackageListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaterialPackageListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recycleView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recycleView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // spacing below each pack
                outRect.bottom = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10f, view.resources.displayMetrics
                ).toInt()
            }
        })
        mPresenter = MaterialPackageListPresenterImpl(ApiFactory.getInstance().tikuApi)
        // The view is attached before the request, so the presenter has a view to report back to.
        mPresenter.onAttach(this)
        mPresenter.getPackList(UserHelper.getAuthorization())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the activity so the presenter stops calling back into it.
        mPresenter.onDetach()
    }

    override fun onError(throwable: Throwable) {
        YLog.e(this, "onError: ", throwable)
        // A failure builds an adapter with null data, so the user sees the same empty-state row as
        // for an empty result.
        binding.recycleView.adapter = PackAdapter(null)
    }

    override fun showPackList(dataList: List<UserPackRes.DataBean>?) {
        // A fresh adapter replaces the old one on every result instead of updating it.
        binding.recycleView.adapter = PackAdapter(dataList)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MaterialPackageListActivity::class.java)
            // NEW_TASK lets start() be called with a non-activity Context, such as an application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    class PackAdapter(private var packs: List<UserPackRes.DataBean>?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Null or empty data still yields one row, which becomes the empty-state view.
         */
        override fun getItemCount(): Int {
            val packs = this.packs
            if (packs.isNullOrEmpty()) {
                return 1
            } else {
                return packs.size
            }
        }

        // 2: empty view, 1: pack item
        override fun getItemViewType(position: Int): Int {
            return if (packs.isNullOrEmpty()) {
                2
            } else {
                1
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is PackViewHolder) {
                // A bean is bound only when packs is non-null. A null bean at this position skips
                // binding.
                val bean = packs?.get(position)
                bean?.also {
                    holder.bind(it, position)
                }
            } else if (holder is EmptyViewHolder) {
                (holder.itemView as LoadingDataStatusView).showEmptyView(
                    R.mipmap.material_ic_empty,
                    "没有资料？可以参加不定期\n资料拼团活动免费领取哦!",
                    android.R.color.transparent
                )
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Any view type other than 1 gets the empty-state holder.
            if (viewType == 1) {
                val itemBinding = MaterialItemPackBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return PackViewHolder(itemBinding)
            } else {
                val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_empty_view, parent, false)
                return EmptyViewHolder(inflate, null)
            }
        }

        inner class PackViewHolder(private val binding: MaterialItemPackBinding) :
            RecyclerView.ViewHolder(binding.root) {

            init {
                // The empty click listener makes rows clickable but gives them no action.
                itemView.setOnClickListener { }
            }

            fun bind(pack: UserPackRes.DataBean, pos: Int) {
                binding.title.text = pack.packName
                binding.categoryName.text = pack.categoryName
                // Covers cycle by position, for example position 4 gives 4 % 3 = 1, which shows
                // material_cover_2.
                when (pos % 3) {
                    0 -> binding.cover.setImageResource(R.mipmap.material_cover_1)
                    1 -> binding.cover.setImageResource(R.mipmap.material_cover_2)
                    2 -> binding.cover.setImageResource(R.mipmap.material_cover_3)
                }
                // The row's tag holds the pack id for this row.
                itemView.tag = pack.id
            }
        }
    }
}
