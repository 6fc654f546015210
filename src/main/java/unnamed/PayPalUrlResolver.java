/*
 * Maps an environment name to a PayPal REST base URL: live and sandbox get fixed hosts, mock gets
 * null, and any other string is returned unchanged.
 */
package unnamed;

public class PayPalUrlResolver {

    public static String resolveBaseUrl(String environment) {
        if (isLive(environment)) {
            return "https://api-m.paypal.com/v1/";
        } else if (isSandbox(environment)) {
            return "https://api-m.sandbox.paypal.com/v1/";
        } else if (isMock(environment)) {
            return null;
        } else {
            return environment;
        }
    }

    /**
     * Environment must be non-null, since equals is called on it, and matching is exact and
     * case-sensitive.
     */
    public static boolean isLive(String environment) {
        return environment.equals("live");
    }

    public static boolean isMock(String environment) {
        return environment.equals("mock");
    }

    public static boolean isSandbox(String environment) {
        return environment.equals("sandbox");
    }
}
