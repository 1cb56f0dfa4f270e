package com.yandex.metrica.attributes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.yandex.metrica.impl.ob.agu;
import com.yandex.metrica.impl.ob.aif;
import com.yandex.metrica.impl.ob.vp;
import com.yandex.metrica.impl.ob.vq;
import com.yandex.metrica.impl.ob.vs;
import com.yandex.metrica.impl.ob.vu;
import com.yandex.metrica.impl.ob.vv;
import com.yandex.metrica.impl.ob.vx;
import com.yandex.metrica.impl.ob.vz;
import com.yandex.metrica.impl.ob.wa;
import com.yandex.metrica.impl.ob.wb;
import com.yandex.metrica.impl.ob.wc;
import com.yandex.metrica.impl.ob.wf;

import org.junit.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class UserProfileTest {

    /**
     * Unwraps the value an update carries; callers cast it to the class the attribute is expected
     * to produce.
     */
    private static wf only(ProfileUpdate<? extends wf> update) {
        return update.getValue();
    }

    /**
     * Works only for updates whose value is a wc; any other value throws ClassCastException.
     */
    private static String stored(ProfileUpdate<? extends wf> update) {
        return ((wc) update.getValue()).value;
    }

    @Test
    public void profileKeepsItsUpdatesInOrderWhateverTheBuilderGetsLater() {
        ProfileUpdate<? extends wf> city = AttributeFactory.stringAttribute("city").value("Kazan");
        ProfileUpdate<? extends wf> age = AttributeFactory.numericAttribute("age").value(33);
        // The builder is kept after build() so the test can check that later adds do not reach the
        // profile already built.
        UserProfile.UserProfileBuilder builder = UserProfile.builder().add(city).add(age);
        UserProfile profile = builder.build();
        builder.add(AttributeFactory.nameAttribute().value("Ann"));
        assertEquals(List.of(city, age), profile.getAttributes());
        // build() does not empty the builder: the three adds so far all appear in a second build.
        assertEquals(3, builder.build().getAttributes().size());
    }

    @Test
    public void stringAttributeUpdates() {
        StringAttribute attribute = AttributeFactory.stringAttribute("city");
        wc value = (wc) only(attribute.value("Kazan"));
        assertEquals("city", value.key);
        assertEquals("Kazan", value.value);
        assertTrue(value.checker instanceof vu);
        assertTrue(value.validation instanceof vq);
        // A custom string attribute is validated against a limit of 100.
        assertEquals(100, ((vv) value.validation.validator).limit.limit);
        assertTrue(((wc) only(attribute.valueUnchecked("Kazan"))).validation instanceof wa);
        vz reset = (vz) only(attribute.reset());
        assertEquals(0, reset.type);
        assertEquals("city", reset.key);
    }

    @Test
    public void longValuesAreCutToTheirLimitAndNullStaysNull() {
        String text = "x".repeat(250);
        // A 250-character value is stored as 200 characters for a custom string attribute but 100
        // for the name attribute.
        assertEquals(200, stored(AttributeFactory.stringAttribute("bio").value(text)).length());
        assertEquals(100, stored(AttributeFactory.nameAttribute().value(text)).length());
        assertEquals("appmetrica_name", only(AttributeFactory.nameAttribute().value(text)).key);
        // A null value is stored as null, not as an empty string.
        assertNull(stored(AttributeFactory.stringAttribute("bio").value(null)));
    }

    @Test
    public void numericBooleanAndDoubleAttributeUpdates() {
        vx number = (vx) only(AttributeFactory.numericAttribute("age").value(33));
        assertEquals(33, number.value, 0);
        assertTrue(number.validation instanceof vq);
        assertTrue(((vx) only(AttributeFactory.numericAttribute("age").valueUnchecked(33))).validation instanceof wa);
        // Reset types seen here: 0 for string and gender, 1 for numeric, 3 for boolean and
        // notifications.
        assertEquals(1, ((vz) only(AttributeFactory.numericAttribute("age").reset())).type);

        vp flag = (vp) only(AttributeFactory.booleanAttribute("premium").value(true));
        assertTrue(flag.value);
        assertEquals(3, ((vz) only(AttributeFactory.booleanAttribute("premium").reset())).type);

        NotificationsEnabledAttribute notifications = AttributeFactory.notificationsEnabledAttribute();
        vp enabled = (vp) only(notifications.valueUnchecked(false));
        assertEquals("appmetrica_notifications_enabled", enabled.key);
        assertFalse(enabled.value);
        assertTrue(enabled.checker instanceof aif);
        assertTrue(enabled.validation.validator instanceof wb);
        assertEquals(3, ((vz) only(notifications.reset())).type);

        vs ratio = (vs) only(AttributeFactory.doubleAttribute("ratio").value(0.25));
        assertEquals("ratio", ratio.key);
        assertEquals(0.25, ratio.value, 0);
    }

    @Test
    public void genderIsStoredAsItsCode() {
        GenderAttribute gender = AttributeFactory.genderAttribute();
        wc female = (wc) only(gender.withGender(GenderAttribute.Gender.FEMALE));
        assertEquals("appmetrica_gender", female.key);
        assertEquals("F", female.value);
        assertTrue(female.trimmer instanceof agu);
        assertEquals("M", stored(gender.withGender(GenderAttribute.Gender.MALE)));
        assertEquals("O", stored(gender.withGenderUnchecked(GenderAttribute.Gender.OTHER)));
        assertEquals(0, ((vz) only(gender.reset())).type);
    }

    @Test
    public void birthDateIsFormattedWithAsciiDigitsInEveryLocale() {
        Locale saved = Locale.getDefault();
        try {
            // Each default locale must give the same ASCII strings, so the stored dates cannot
            // depend on locale-sensitive number formatting.
            for (Locale locale : new Locale[] {Locale.US, Locale.forLanguageTag("ar"), Locale.forLanguageTag("th-TH")}) {
                Locale.setDefault(locale);
                BirthDateAttribute birthDate = AttributeFactory.birthDateAttribute();
                assertEquals("1990", stored(birthDate.birthYear(1990)));
                assertEquals("1990-02", stored(birthDate.birthMonth(1990, 2)));
                assertEquals("1990-02-03", stored(birthDate.birthDate(1990, 2, 3)));
                // The unchecked form lets an impossible day roll over: 1991 is not a leap year, so
                // February 30 is 2 days past February 28, giving March 2.
                assertEquals("1991-03-02", stored(birthDate.birthDateUnchecked(1991, 2, 30)));
                // GregorianCalendar months start at 0; the DECEMBER constant stands for 11 and is
                // stored as "12".
                assertEquals("2000-12-31", stored(birthDate.setBirthDate(new GregorianCalendar(2000, Calendar.DECEMBER, 31))));
                // yearsAgo(30) stores only a year, the current year minus 30.
                assertEquals(String.valueOf(Calendar.getInstance(Locale.US).get(Calendar.YEAR) - 30),
                        stored(birthDate.yearsAgo(30)));
                assertEquals("appmetrica_birth_date", only(birthDate.birthYear(1990)).key);
            }
        } finally {
            // The default locale is global to the JVM, so it is restored or later tests would run
            // under Thai.
            Locale.setDefault(saved);
        }
    }
}
