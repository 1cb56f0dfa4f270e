/*
 * A StringAttribute fixed to the key "appmetrica_name"; its inherited value, valueUnchecked and
 * reset all target that key.
 */
package com.yandex.metrica.attributes;

import com.yandex.metrica.impl.ob.aha;
import com.yandex.metrica.impl.ob.aif;
import com.yandex.metrica.impl.ob.wb;

public class NameAttribute extends StringAttribute {
    NameAttribute() {
        super(
                "appmetrica_name",
                new aha(100, "Name attribute"),
                new aif<String>(),
                new wb()
        );
    }
}
