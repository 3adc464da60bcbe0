/*
 * Process-wide singleton that wires up the data layer at app start. init builds it once from the
 * Application, and the constructor does the setup. It registers hosts and initializes the
 * database. It sets up the shared network stack with the handlers from NetProviderImpl and the
 * download engine with its database actor. It also records a visit event each time a logged-in
 * user brings the app to the foreground. getInstance throws until init has run, and init throws if
 * called again. The app data source is attached later, once, through onAppDataSourcePrepared.
 */
package com.velvonia.sdk.base.data;

import android.app.Activity;
import android.app.Application;

import com.android.network.NetContext;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.velvonia.sdk.base.AppContext;
import com.velvonia.sdk.base.data.api.ApiHelper;
import com.velvonia.sdk.base.data.app.AppDataSource;
import com.velvonia.sdk.base.db.DbUtil;
import com.velvonia.sdk.base.db.DownloadSQLiteActor;
import com.velvonia.sdk.base.db.table.StatisticDataBeanTable;
import com.velvonia.sdk.base.debug.Debug;
import com.velvonia.sdk.base.gen.StatisticDataBeanTableDao;
import com.velvonia.sdk.base.router.RouterPath;

import timber.log.Timber;

import zlc.season.rxdownload3.core.DownloadConfig;

public class DataContext {
    private AppDataSource mAppDataSource;
    /**
     * Assigned only after the constructor returns and never cleared.
     */
    private static DataContext sDataContext;


    /**
     * Built in the constructor and handed to the download config. getDownloadSQLiteActor returns
     * this same instance.
     */
    private DownloadSQLiteActor downloadSQLiteActor;

    /**
     * synchronized so two concurrent callers cannot both pass the null check and build two
     * instances.
     */
    public static synchronized void init(Application application) {
        if (sDataContext != null) {
            throw new IllegalStateException("DataContext was  initialized");
        }
        sDataContext = new DataContext(application);
    }

    public static DataContext getInstance() {
        if (sDataContext == null) throw new IllegalStateException("DataContext has not initialized");
        return sDataContext;
    }

    private DataContext(Application application) {
        // Runs first so hosts are registered before the network stack, whose config asks for the
        // base URL, is set up.
        initEnvironment();

        DbUtil.init(application);
        // All handlers come from one provider instance. Its API handler calls getInstance. That
        // call throws if the handler fires before this constructor has finished and sDataContext
        // is assigned.
        NetProviderImpl mNetProvider = new NetProviderImpl();
        NetContext.get()
                .newBuilder()
                .aipHandler(mNetProvider.mApiHandler)
                .httpConfig(mNetProvider.mHttpConfig)
                .networkChecker(() -> NetworkUtils.isConnected())
                .errorDataAdapter(mNetProvider.mErrorDataAdapter)
                .errorMessage(mNetProvider.mErrorMessage)
                .exceptionFactory(mNetProvider.mExceptionFactory)
                .globalHttpHandler(mNetProvider.mGlobeNetHandler)
                .setup();



        downloadSQLiteActor=new DownloadSQLiteActor(application);
        // Download records are persisted through downloadSQLiteActor, and the HTTP client comes
        // from the custom factory.
        DownloadConfig.Builder mBuilder = DownloadConfig.Builder
                .Companion
                .create(application)
                .setFps(500)
                .enableDb(true)
                .setDebug(Debug.isOpenDebug())
                .enableAutoStart(false)
                .enableService(true)

                .setDbActor(downloadSQLiteActor)
                .setOkHttpClientFacotry(new MyOkHttpClientFactoryImpl());
        // Applies the builder to the library-wide download configuration.
        DownloadConfig.INSTANCE.init(mBuilder);

        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                Timber.d("app进入前台");
                // An empty user id is taken to mean nobody is logged in, so no event is stored.
                // getUserId must not return null here, since length() is called on it.
                if(AppContext.appDataSource().user().getUserId().length()>0) {
                    StatisticDataBeanTable bean = new StatisticDataBeanTable();
                    // Creation time is stored as a decimal string of epoch milliseconds.
                    bean.setCreateTime(String.valueOf(System.currentTimeMillis()));
                    bean.setActionType("desktop_click_open_application");
                    bean.setEventType(RouterPath.StatisticDataValue.EVENTTYPE_VISIT);
                    bean.setUserId(AppContext.appDataSource().user().getUserId());
                    bean.setFinishUse(true);
                    StatisticDataBeanTableDao statisticDao = DbUtil.getDaoSession().getStatisticDataBeanTableDao();
                    // The insert runs synchronously on whichever thread delivers the foreground
                    // callback. It needs DbUtil.init, done above.
                    statisticDao.insert(bean);
                }
            }

            @Override
            public void onBackground(Activity activity) {
                Timber.d("app进入后台");
            }
        });
    }

    /**
     * Package-private because it is called from NetProviderImpl's API handler. The app error
     * handler runs first. The log then labels the code as a token expiry, or as a login on another
     * device for any other code, such as an SSO expiry.
     */
    void publishLoginExpired(int errorCode) {
        AppContext.errorHandler().handleGlobalError(errorCode);
        Timber.d("用户登录过期：" + (ApiHelper.isLoginExpired(errorCode) ? "token 过期。" : "其他设备登录。"));
    }

    private void initEnvironment() {
        URLProviderKt.addAllHost();
    }

    /**
     * Must be called once after init. A second call throws rather than replacing the data source.
     */
    public void onAppDataSourcePrepared(AppDataSource appDataSource) {
        if (mAppDataSource != null) {
            throw new IllegalStateException("DataContext.onAppDataSourcePrepared already called");
        }
        mAppDataSource = appDataSource;
    }

    public String getAppToken() {
        // Returns an empty string, not null, while no data source is attached.
        if (mAppDataSource != null) return mAppDataSource.appToken();
        return "";
    }

    public String baseWebUrl(){
        return URLProviderKt.getBaseWebUrl();
    }
    /**
     * Static and package-private so NetProviderImpl's HTTP config can read it without an instance.
     * getAppBaseUrl returns the same value to public callers.
     */
    static String baseUrl() {
        return URLProviderKt.getBaseUrl();
    }

    public String getAppBaseUrl() {
        return URLProviderKt.getBaseUrl();
    }


    public DownloadSQLiteActor getDownloadSQLiteActor() {
        return downloadSQLiteActor;
    }
}
