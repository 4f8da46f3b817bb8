// Stand-in for the Google Mobile Ads SDK's flag store; every flag reads as off.
package Z1;

public class B_2 {
    private static final B_2 INSTANCE = new B_2();

    public static B_2 c() {
        return INSTANCE;
    }

    public Object b(Object flag) {
        return Boolean.FALSE;
    }
}
