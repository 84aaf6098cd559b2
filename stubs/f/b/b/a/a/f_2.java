// Stand-in for the Google Mobile Ads SDK (shrunk names): an ad request and its builder.
package f.b.b.a.a;

public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
    }
}
