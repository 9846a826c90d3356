// Replacement of the billing client library's client type; d is the working client.
package b.a.a.a;

public abstract class c {
}
