// Replacement of the billing client library's ready-made results; only k is OK.
package b.a.a.a;

public class v {

    public static final g b_4 = new g(-2, "Client does not support acknowledging purchases.");
    public static final g c = new g(3, "Billing service unavailable on device.");
    public static final g d = new g(5, "Client is already connecting.");
    public static final g g_3 = new g(5, "SKU type can't be empty.");
    public static final g h = new g(-2, "Client does not support extra params.");
    public static final g i = new g(5, "Invalid purchase token.");
    public static final g j = new g(6, "An internal error occurred.");
    public static final g k = new g(0, "");
    public static final g l = new g(-1, "Service disconnected.");
    public static final g m = new g(-3, "Timeout communicating with service.");
    public static final g n = new g(-2, "Client does not support subscriptions.");
    public static final g o = new g(-2, "Client does not support subscriptions update.");
}
