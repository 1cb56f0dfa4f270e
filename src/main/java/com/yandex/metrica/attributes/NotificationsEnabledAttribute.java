/*
 * A BooleanAttribute fixed to the key "appmetrica_notifications_enabled"; its inherited value,
 * valueUnchecked and reset all target that key.
 */
package com.yandex.metrica.attributes;

import com.yandex.metrica.impl.ob.aif;
import com.yandex.metrica.impl.ob.wb;

public class NotificationsEnabledAttribute extends BooleanAttribute {
    NotificationsEnabledAttribute() {
        super(
                "appmetrica_notifications_enabled",
                new aif<String>(),
                new wb()
        );
    }
}
