// Stand-in for the Google Mobile Ads SDK's load callback; ad services are not rebuilt here.
package R1;

public abstract class e_2 {

    /** Called when a load ends without an ad. */
    public void a(String message) {
    }
}
