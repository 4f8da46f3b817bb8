// Stand-in for the Google Mobile Ads SDK's full-screen content callback; ad services are not rebuilt here.
package R1;

public abstract class l_2 {
}
