// Stand-in for the Google Mobile Ads SDK (shrunk names), an ad service that is not rebuilt here:
// an ad error, with a code and a message.
package f.b.b.a.a;

public class a {
    public final int code;
    public final String message;

    public a(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "Code: " + code + " Message: " + message;
    }
}
