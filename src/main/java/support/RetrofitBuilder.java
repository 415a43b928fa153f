package support;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the web API, with Gson and callbacks on the main thread.
 */
public class RetrofitBuilder {

    private static RetrofitBuilder instance;

    public static synchronized RetrofitBuilder getInstance() {
        if (instance == null)
            instance = new RetrofitBuilder();
        return instance;
    }

    public Retrofit getRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
