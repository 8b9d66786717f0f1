// Stand-in for the account module's user screen and its sign-in service (not rebuilt): while
// nobody is signed in it takes a name and a password, which the server stand-in checks against its
// users, and stores the user it answers where UserHelper reads it; signed in, it opens with its title.
package com.lorlanex.android.account.ui.userinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.edu24.data.DataApiFactory;
import com.edu24.data.server.response.DataRes;
import com.google.gson.JsonObject;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.ui.home.HomeActivity;
import com.lorlanex.android.tiku.utils.UserHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class UserInfoActivity extends BaseActivity {

    /** The sign-in endpoint of the account service, here the server stand-in's. */
    interface AccountApi {
        @FormUrlEncoded
        @POST("account/login")
        Call<DataRes<JsonObject>> login(@Field("name") String name, @Field("password") String password);
    }

    private TextView mError;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserInfoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (UserHelper.getUser(this) != null) {
            setContentView(R.layout.act_plain);
            ((TextView) findViewById(R.id.tv_middle_title)).setText(R.string.title_user_info);
            return;
        }
        setContentView(R.layout.act_sign_in);
        ((TextView) findViewById(R.id.tv_middle_title)).setText(R.string.sign_in);
        mError = findViewById(R.id.tv_sign_in_error);
        findViewById(R.id.btn_sign_in).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn(((EditText) findViewById(R.id.et_name)).getText().toString(),
                        ((EditText) findViewById(R.id.et_password)).getText().toString());
            }
        });
    }

    private void signIn(String name, String password) {
        Handler main = new Handler(Looper.getMainLooper());
        new Retrofit.Builder()
                .baseUrl(DataApiFactory.getBaseUrl(this))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post)
                .build()
                .create(AccountApi.class)
                .login(name, password)
                .enqueue(new Callback<DataRes<JsonObject>>() {
                    @Override
                    public void onResponse(Call<DataRes<JsonObject>> call, Response<DataRes<JsonObject>> response) {
                        DataRes<JsonObject> res = response.body();
                        if (res != null && res.isSuccessful()) {
                            // stored where UserHelper reads the signed-in user; home reloads for them
                            getSharedPreferences(UserHelper.PREF_NAME, MODE_PRIVATE).edit()
                                    .putString(UserHelper.KEY_USER, res.data.toString()).commit();
                            HomeActivity.start(getApplicationContext());
                            finish();
                        } else {
                            showError(res == null ? getString(R.string.sign_in_failed) : res.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<DataRes<JsonObject>> call, Throwable t) {
                        showError(getString(R.string.sign_in_failed));
                    }
                });
    }

    private void showError(String message) {
        mError.setText(message);
        mError.setVisibility(View.VISIBLE);
    }
}
