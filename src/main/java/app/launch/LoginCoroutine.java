package app.launch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Logs in with externalId and returns a sum derived from numbers.
 */
public final class LoginCoroutine extends ra.h_2 implements va.p_2 {
    public final List numbers;
    public final String externalId;

    public LoginCoroutine(String str, List list, pa.g_2 continuation) {
        super(2, continuation);
        this.numbers = list;
        this.externalId = str;
    }

    @Override
    public final pa.g_2 create(Object obj, pa.g_2 continuation) {
        return new LoginCoroutine(this.externalId, this.numbers, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginCoroutine) create((eb.z_2) obj, (pa.g_2) obj2)).invokeSuspend(la.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h2.h_2.y(obj);
        ArrayList arrayList = new ArrayList();
        Iterator it = this.numbers.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Only multiples of 4 are kept and squared. For example, [4,6,8] yields 16 and 64.
            if (((Number) next).intValue() % 4 == 0) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(ma.l_2.a0(arrayList));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            int intValue = ((Number) it2.next()).intValue();
            // Squaring values above 46340 overflows int.
            arrayList2.add(new Integer(intValue * intValue));
        }
        List squares = ma.o_2.m0(arrayList2);
        la.h_2 sdkHolder = d7.b_2.a;
        String str = this.externalId;
        pa.h_2.k(str, "externalId");
        // The login call happens regardless of what numbers contains.
        d7.b_2.a().login(str);
        ArrayList arrayList3 = ma.o_2.r0(ma.o_2.u0(squares));
        // 42 is always appended before summing. The int sum wraps on overflow.
        arrayList3.add(new Integer(42));
        int sum = 0;
        for (Number number : (ArrayList<Number>) arrayList3) {
            sum += number.intValue();
        }
        return new Integer(sum);
    }
}
