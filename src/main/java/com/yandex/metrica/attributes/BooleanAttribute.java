package com.yandex.metrica.attributes;

import com.yandex.metrica.impl.ob.aim;
import com.yandex.metrica.impl.ob.vn;
import com.yandex.metrica.impl.ob.vp;
import com.yandex.metrica.impl.ob.vq;
import com.yandex.metrica.impl.ob.vt;
import com.yandex.metrica.impl.ob.vz;
import com.yandex.metrica.impl.ob.wa;
import com.yandex.metrica.impl.ob.wf;

public class BooleanAttribute {
    private final vt attribute;

    BooleanAttribute(final String key, final aim<String> checker,
                     final vn valueValidator) {
        this.attribute = new vt(key, checker, valueValidator);
    }

    /**
     * Set value for the attribute.
     * @param v Required boolean value.
     * @return {@link ProfileUpdate}, representing update for {@link UserProfile}.
     */
    public ProfileUpdate<? extends wf> value(final boolean v) {
        // value and valueUnchecked differ only in wrapping the validator in vq or in wa.
        return new ProfileUpdate<vp>(
                new vp(
                        attribute.a(),
                        v,
                        attribute.c(),
                        new vq(attribute.b())
                )
        );
    }

    /**
     * Set value for the attribute.
     * @param v Required boolean value.
     * @return {@link ProfileUpdate}, representing update for {@link UserProfile}.
     */
    public ProfileUpdate<? extends wf> valueUnchecked(final boolean v) {
        return new ProfileUpdate<vp>(
                new vp(
                        attribute.a(),
                        v,
                        attribute.c(),
                        new wa(attribute.b())
                )
        );
    }

    /**
     * Reset boolean attribute value.
     * @return {@link ProfileUpdate}, representing update for {@link UserProfile}.
     */
    public ProfileUpdate<? extends wf> reset() {
        // Type code 3 is used here, which differs from the string reset (0) and the numeric reset
        // (1).
        return new ProfileUpdate<vz>(
                new vz(
                        3,
                        attribute.a(),
                        attribute.c(),
                        attribute.b()
                )
        );
    }
}
