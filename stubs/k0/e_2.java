// Stand-in for kotlin.NoWhenBranchMatchedException under its shrunk name k0.e_2.
package k0;

public class e_2 extends kotlin.NoWhenBranchMatchedException {
    public e_2() {
        super();
    }
}
