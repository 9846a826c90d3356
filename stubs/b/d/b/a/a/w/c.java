// Stand-in for the Mobile Ads SDK's initialization-complete listener.
package b.d.b.a.a.w;

public interface c {

    /** Initialization is complete. */
    default void a() {
    }
}
