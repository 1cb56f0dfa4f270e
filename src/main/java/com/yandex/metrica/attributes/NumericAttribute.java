package com.yandex.metrica.attributes;

import com.yandex.metrica.impl.ob.agt;
import com.yandex.metrica.impl.ob.aim;
import com.yandex.metrica.impl.ob.vn;
import com.yandex.metrica.impl.ob.vq;
import com.yandex.metrica.impl.ob.vt;
import com.yandex.metrica.impl.ob.vu;
import com.yandex.metrica.impl.ob.vv;
import com.yandex.metrica.impl.ob.vx;
import com.yandex.metrica.impl.ob.vz;
import com.yandex.metrica.impl.ob.wa;
import com.yandex.metrica.impl.ob.wf;

public final class NumericAttribute {
    private final vt attribute;

    NumericAttribute(final String key, final aim<String> keyChecker,
                     final vn valueValidator) {
        this.attribute = new vt(key, keyChecker, valueValidator);
    }

    /**
     * Set value for the attribute.
     * @param v Required numeric value.
     * @return {@link ProfileUpdate}, representing update for {@link UserProfile}.
     */
    public ProfileUpdate<? extends wf> value(final double v) {
        // The vu checker and the vv(agt(100)) validator are built afresh here instead of being
        // read from the attribute. Validators passed to the constructor therefore do not affect
        // value updates.
        return new ProfileUpdate<vx>(
                new vx(
                        attribute.a(),
                        v,
                        new vu(),
                        new vq(
                                new vv(new agt(100))
                        )
                )
        );
    }

    /**
     * Set value for the attribute.
     * @param v Required numeric value.
     * @return {@link ProfileUpdate}, representing update for {@link UserProfile}.
     * @see NumericAttribute#value(double)
     */
    public ProfileUpdate<? extends wf> valueUnchecked(final double v) {
        return new ProfileUpdate<vx>(
                new vx(
                        attribute.a(),
                        v,
                        new vu(),
                        new wa(
                                new vv(new agt(100))
                        )
                )
        );
    }

    /**
     * Reset numeric attribute value.
     * @return {@link ProfileUpdate}, representing update for {@link UserProfile}.
     */
    public ProfileUpdate<? extends wf> reset() {
        // Type code 1 marks a numeric reset, and it also uses freshly built validators.
        return new ProfileUpdate<vz>(
                new vz(
                        1,
                        attribute.a(),
                        new vu(),
                        new vv(new agt(100))
                )
        );
    }
}
