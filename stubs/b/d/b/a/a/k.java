// Stand-in for the Mobile Ads SDK's load error; the serverless stand-in never fails a load.
package b.d.b.a.a;

public class k {
}
