package com.yandex.metrica.attributes;

import com.yandex.metrica.impl.ob.aim;
import com.yandex.metrica.impl.ob.vn;
import com.yandex.metrica.impl.ob.vs;
import com.yandex.metrica.impl.ob.vt;
import com.yandex.metrica.impl.ob.wf;

public final class DoubleAttribute {
    private final vt attribute;

    DoubleAttribute(final String key, final aim<String> checker,
                    final vn valueValidator) {
        this.attribute = new vt(key, checker, valueValidator);
    }

    /**
     * Set value for the attribute.
     * @param v Required value.
     * @return {@link ProfileUpdate}, representing update for {@link UserProfile}.
     */
    public ProfileUpdate<? extends wf> value(final double v) {
        // Unlike the other attributes, this builds vs from the key and value only. It passes
        // neither a checker nor a validator, and there is no reset method.
        return new ProfileUpdate<vs>(
                new vs(attribute.a(), v)
        );
    }
}
