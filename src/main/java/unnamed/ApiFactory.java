package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Hands out the shop API services, built by RetrofitManager on the base URL that ApiUrlConfig
 * gives (protocol + host).
 */
public final class ApiFactory {
    @NotNull
    public static final ApiFactory instance = new ApiFactory();

    @NotNull
    public static ApiFactory getInstance() {
        return instance;
    }

    @NotNull
    public static String getBaseUrl() {
        return ApiUrlConfig.getProtocol() + ApiUrlConfig.getHost();
    }

    @NotNull
    public ShopApi getShopApi() {
        return RetrofitManager.getInstance().createService(getBaseUrl(), ShopApi.class);
    }

    @NotNull
    public ProductApi getProductApi() {
        return RetrofitManager.getInstance().createService(getBaseUrl(), ProductApi.class);
    }
}
