package com.yandex.metrica.attributes;

import com.yandex.metrica.impl.ob.ahc;
import com.yandex.metrica.impl.ob.aim;
import com.yandex.metrica.impl.ob.vn;
import com.yandex.metrica.impl.ob.vq;
import com.yandex.metrica.impl.ob.vt;
import com.yandex.metrica.impl.ob.vz;
import com.yandex.metrica.impl.ob.wa;
import com.yandex.metrica.impl.ob.wc;
import com.yandex.metrica.impl.ob.wf;

public class StringAttribute {
    private final vt attribute;
    /**
     * A separate length or content validator for the value, held apart from the key checker in
     * attribute.
     */
    private final ahc<String> validator;

    StringAttribute(final String key,
                    final ahc<String> validator,
                    final aim<String> checker,
                    final vn valueValidator) {
        this.attribute = new vt(key, checker, valueValidator);
        this.validator = validator;
    }

    /**
     * Set value for String attribute.
     * @param value Required attribute value.
     * @return {@link ProfileUpdate}, representing update for {@link UserProfile}.
     */
    public ProfileUpdate<? extends wf> value(final String value) {
        // The value and validator are stored unchanged. Any null or length check happens inside
        // wc.
        return new ProfileUpdate<wc>(
                new wc(
                        attribute.a(),
                        value,
                        validator,
                        attribute.c(),
                        new vq(
                                attribute.b()
                        )
                )
        );
    }

    /**
     * Set value for String attribute.
     * @param value Required attribute value.
     * @return {@link ProfileUpdate}, representing update for {@link UserProfile}.
     *
     * @see StringAttribute#value(String)
     */
    public ProfileUpdate<? extends wf> valueUnchecked(final String value) {
        return new ProfileUpdate<wc>(
                new wc(
                        attribute.a(),
                        value,
                        validator,
                        attribute.c(),
                        new wa(
                                attribute.b()
                        )
                )
        );
    }

    /**
     * Reset String attribute value.
     * @return {@link ProfileUpdate}, representing update for {@link UserProfile}.
     */
    public ProfileUpdate<? extends wf> reset() {
        return new ProfileUpdate<vz>(
                new vz(
                        0,
                        attribute.a(),
                        attribute.c(),
                        attribute.b()
                )
        );
    }
}
