/*
 * Shows a paged list of exercise records for one box and category, and lets the user switch the
 * record type from a popup menu. The repository is built at construction from the shared API and
 * executor. The view model is built in onCreate from the fragment arguments, so the fragment must
 * be created through newInstance. onViewCreated connects the RecyclerView, its adapter and the
 * swipe-refresh layout to the view model's LiveData, then starts the first load. Each menu choice
 * stores its id in selectedMenuId, which trackPageTitle maps to the analytics page title.
 */
package com.lorlanex.android.tiku.ui.exerciserecord

import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.tiku.teacher.R
import com.lorlanex.android.platform.utils.ThreadUtils
import com.lorlanex.android.tiku.common.base.AppBaseFragment
import com.lorlanex.android.tiku.data.ApiFactory
import com.lorlanex.android.tiku.utils.paging.NetworkState
import com.lorlanex.android.tiku.widgets.HackLinearLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ExerciseRecordFragment : AppBaseFragment() {

    /**
     * Both ids stay null until onCreate reads them from the arguments.
     */
    private var boxId: Long? = null
    private var categoryId: Int? = null
    private lateinit var viewModel: ExerciseRecordViewModel
    /**
     * Created in init so it is ready before onCreate passes it to the view model.
     */
    private val repository: ExerciseRecordRepository

    init {
        val tikuApi = ApiFactory.getInstance().tikuApi
        val service = ThreadUtils.getExecutor()
        repository = ExerciseRecordRepository(tikuApi, service)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments these stay null and the !! below throws. If the bundle lacks a key,
        // Bundle returns 0, so a missing id becomes 0 rather than null.
        arguments?.apply {
            boxId = getLong("ARG_BOX_ID")
            categoryId = getInt("ARG_CATEGORY_ID")
        }

        // categoryId arrives as an Int and is widened to Long for the view model.
        viewModel = ExerciseRecordViewModel(boxId!!, categoryId!!.toLong(), repository)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_exercise_record, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recycleView).layoutManager =
            HackLinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        // The adapter gets a callback so that a retry action in the list can ask the view model to
        // load again.
        val adapter = RecordPagedAdapter {
            viewModel.retry()
        }

        requireView().findViewById<RecyclerView>(R.id.recycleView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recycleView)
            .addItemDecoration(object : RecyclerView.ItemDecoration() {
                // Converts 10dp to pixels for the gap under each row, for example 10 × 2.75
                // density = 27.5, truncated to 27px by toInt.
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // spacing below each record
                    outRect.bottom = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f, view.resources.displayMetrics
                    ).toInt()
                }
            })
        // These observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // even though the fragment and its view model remain.
        viewModel.pagedList.observe(viewLifecycleOwner, Observer { adapter.submitList(it) })
        viewModel.totalCount.observe(viewLifecycleOwner, Observer { adapter.setTotalCount(it) })
        // The refresh spinner is shown only while the state equals LOADING. Every other state
        // hides it, including one set off by a pull to refresh.
        viewModel.networkState.observe(viewLifecycleOwner, object : Observer<NetworkState> {
            override fun onChanged(networkState: NetworkState) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
                    .isRefreshing = networkState == NetworkState.LOADING
            }

        })
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
            .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    viewModel.refresh()
                }

            })
        requireView().findViewById<TextView>(R.id.recordType)
            .setOnClickListener(object : View.OnClickListener {

                // A new themed PopupMenu is built on every click and anchored to the tapped label.
                override fun onClick(v: View?) {
                    val context = v!!.context
                    val menuThemeWrapper =
                        ContextThemeWrapper(context, R.style.MyPopupMenu)
                    val menu = PopupMenu(menuThemeWrapper, v)
                    menu.menuInflater.inflate(R.menu.record_type_menu, menu.menu)
                    menu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                        override fun onMenuItemClick(item: MenuItem): Boolean {
                            // The id is stored before the analytics call below, so trackViewScreen
                            // reads the new title through trackPageTitle.
                            selectedMenuId = item.itemId
                            val menuText =
                                requireView().findViewById<TextView>(R.id.recordType)
                            menuText.text = item.title

                            // Each item maps to a fixed argument triple. Some first values repeat,
                            // such as 4 for wan_ren and challenge, and only the second and third
                            // arguments tell those apart. An id not listed loads nothing, but it
                            // still changes the label and the tracked id.
                            when (item.itemId) {
                                R.id.menu_wan_ren -> {
                                    viewModel.loadRecords(4, null, 2)
                                }

                                R.id.menu_simulation -> {
                                    viewModel.loadRecords(3, null, 2)
                                }

                                R.id.menu_perfect_chapter -> {
                                    viewModel.loadRecords(5, null, 2)

                                }

                                R.id.menu_challenge -> {
                                    viewModel.loadRecords(4, 0, 1)
                                }

                                R.id.menu_real -> {
                                    viewModel.loadRecords(2, null, 2)
                                }

                                R.id.menu_chapter -> {
                                    viewModel.loadRecords(2, 0, 1)
                                }

                                R.id.menu_record_day -> {
                                    viewModel.loadRecords(3, 0, 1)
                                }
                            }

                            //自动化埋点
                            SensorsDataAPI.sharedInstance().trackViewScreen(this@ExerciseRecordFragment)
                            SensorsDataAutoTrackHelper.trackMenuItem(item)
                            // Returning true marks the click as handled.
                            return true
                        }
                    })
                    // The dismiss handler turns the arrow back by -180 to undo the +180 applied on
                    // show. Each show-and-dismiss cycle therefore leaves the arrow where it
                    // started.
                    menu.setOnDismissListener(object : PopupMenu.OnDismissListener {
                        override fun onDismiss(menu: PopupMenu?) {
                            requireView().findViewById<ImageView>(R.id.arrow).animate()
                                .rotationBy(-180f).start()
                        }
                    })
                    requireView().findViewById<ImageView>(R.id.arrow).animate().rotationBy(180f)
                        .start();
                    menu.show()
                    //自动化埋点
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }


            })
        // The first load uses the same triple as menu_record_day, which matches the default
        // selectedMenuId below.
        viewModel.loadRecords(3, 0, 1)
    }

    /**
     * Defaults to the item that matches the initial load in onViewCreated.
     */
    private var selectedMenuId = R.id.menu_record_day

    /**
     * Returns a fixed title for each known menu id and falls back to the base class title for any
     * other id.
     */
    override fun trackPageTitle(): String {
        return when (selectedMenuId) {
            R.id.menu_wan_ren -> {
                "万人模考记录页"
            }

            R.id.menu_simulation -> {
                "模拟考试记录页"
            }

            R.id.menu_perfect_chapter -> {
                "精讲章节记录页"
            }

            R.id.menu_challenge -> {
                "刷题挑战记录页"
            }

            R.id.menu_real -> {
                "历年真题记录页"
            }

            R.id.menu_chapter -> {
                "章节练习记录页"
            }

            R.id.menu_record_day -> {
                "每日一练记录页"
            }

            else -> {
                super.trackPageTitle()
            }
        }
    }

    companion object {

        /**
         * Stores the ids under the keys that onCreate reads. categoryId is stored as an Int and
         * widened to Long there.
         */
        fun newInstance(boxId: Long,  categoryId: Int) =
            ExerciseRecordFragment().apply {
                arguments = Bundle().apply {
                    putLong("ARG_BOX_ID", boxId)
                    putInt("ARG_CATEGORY_ID", categoryId)
                }
            }
    }
}
