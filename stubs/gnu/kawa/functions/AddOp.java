// Stand-in for Kawa: + and - of two numbers, exact when both are exact integers.
package gnu.kawa.functions;

import gnu.math.IntNum;
import gnu.mapping.Procedure;

public class AddOp extends Procedure {
    public static final AddOp $Pl = new AddOp(1);
    public static final AddOp $Mn = new AddOp(-1);
    private final int sign;

    private AddOp(int sign) {
        this.sign = sign;
    }

    @Override
    public Object applyN(Object[] args) {
        Number x = (Number) args[0];
        Number y = (Number) args[1];
        // The long arithmetic here can wrap, while Kawa's exact integers never overflow.
        if (x instanceof IntNum && y instanceof IntNum) {
            return IntNum.make(x.longValue() + this.sign * y.longValue());
        }
        return x.doubleValue() + this.sign * y.doubleValue();
    }
}
