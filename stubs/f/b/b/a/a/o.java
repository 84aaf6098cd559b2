// Stand-in for the Google Mobile Ads SDK (shrunk names): the error of an ad that failed to load.
package f.b.b.a.a;

public class o extends a {
    public o(int code, String message) {
        super(code, message);
    }
}
