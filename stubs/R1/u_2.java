// Stand-in for the Google Mobile Ads SDK's response info; ad services are not rebuilt here.
package R1;

public class u_2 {
}
