package com.yandex.metrica.attributes;

import com.yandex.metrica.impl.ob.agu;
import com.yandex.metrica.impl.ob.aif;
import com.yandex.metrica.impl.ob.vq;
import com.yandex.metrica.impl.ob.vt;
import com.yandex.metrica.impl.ob.vz;
import com.yandex.metrica.impl.ob.wa;
import com.yandex.metrica.impl.ob.wb;
import com.yandex.metrica.impl.ob.wc;
import com.yandex.metrica.impl.ob.wf;

public class GenderAttribute {

    public enum Gender {
        /**
         * The one-letter code, not the enum name, is the value sent in the update.
         */
        MALE("M"),
        FEMALE("F"),
        OTHER("O");

        private final String code;

        Gender(final String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    private final vt attribute;

    GenderAttribute() {
        attribute = new vt(
                "appmetrica_gender",
                new aif<String>(),
                new wb()
        );
    }


    /**
     * Sets user gender value.
     *
     * @param gender required gender value.
     * @return {@link ProfileUpdate} instance containing operation to execute.
     * @see GenderAttribute#withGenderUnchecked(Gender)
     */
    public ProfileUpdate<? extends wf> withGender(final Gender gender) {
        // gender.getCode() throws NullPointerException on a null gender.
        return new ProfileUpdate<wc>(
                new wc(
                        attribute.a(),
                        gender.getCode(),
                        new agu<String>(),
                        attribute.c(),
                        new vq(
                                attribute.b()
                        )
                )
        );
    }

    /**
     * Sets user gender value.
     *
     * @param gender required gender value.
     * @return {@link ProfileUpdate} instance containing operation to execute.
     * @see GenderAttribute#withGender(Gender)
     */
    public ProfileUpdate<? extends wf> withGenderUnchecked(final Gender gender) {
        // Identical to withGender except that the validator is wrapped in wa instead of vq.
        return new ProfileUpdate<wc>(
                new wc(
                        attribute.a(),
                        gender.getCode(),
                        new agu<String>(),
                        attribute.c(),
                        new wa(
                                attribute.b()
                        )
                )
        );
    }

    /**
     * Reset gender attribute value.
     * @return {@link ProfileUpdate}, representing update for {@link UserProfile}.
     */
    public ProfileUpdate<? extends wf> reset() {
        // Uses the string reset code 0, because gender is stored as its code string.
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
