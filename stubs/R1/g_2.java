// Stand-in for the Google Mobile Ads SDK's ad request; ad services are not rebuilt here.
package R1;

public class g_2 {

    /** The request as the loader takes it. */
    public g_2 a() {
        return this;
    }
}
