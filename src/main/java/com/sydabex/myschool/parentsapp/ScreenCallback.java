package com.sydabex.myschool.parentsapp;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a screen's successful answer to show; a failed call is logged as the dashboard does.
 */
abstract class ScreenCallback<T> implements Callback<T> {

    abstract void show(T answer);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.code() == 200)
            show(response.body());
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
    }
}
