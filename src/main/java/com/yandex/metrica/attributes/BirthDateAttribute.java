package com.yandex.metrica.attributes;

import com.yandex.metrica.impl.ob.agu;
import com.yandex.metrica.impl.ob.aif;
import com.yandex.metrica.impl.ob.vo;
import com.yandex.metrica.impl.ob.vq;
import com.yandex.metrica.impl.ob.vt;
import com.yandex.metrica.impl.ob.vz;
import com.yandex.metrica.impl.ob.wa;
import com.yandex.metrica.impl.ob.wb;
import com.yandex.metrica.impl.ob.wc;
import com.yandex.metrica.impl.ob.wf;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Birth date attribute.
 */
public class BirthDateAttribute {

    /**
     * Holds the fixed key and validators, and every update from this class reads them from here.
     */
    private final vt attribute;

    BirthDateAttribute() {
        attribute = new vt(
                "appmetrica_birth_date",
                new aif<String>(),
                new wb()
        );
    }

    /**
     * Sets year of birth for user.
     *
     * @param year year value
     * @return {@link ProfileUpdate} instance containing operation to execute.
     */
    public ProfileUpdate<? extends wf> birthYear(int year) {
        // The checked methods wrap the validator in vq, and the Unchecked ones wrap it in wa.
        // Apart from that, each pair builds the same update.
        return build(yearCalendar(year), "yyyy", new vq(attribute.b()));
    }

    /**
     * Sets year of birth for user.
     *
     * @param year year value
     * @return {@link ProfileUpdate} instance containing operation to execute.
     * @see #birthYear(int)
     */
    public ProfileUpdate<? extends wf> birthYearUnchecked(final int year) {
        return build(yearCalendar(year), "yyyy", new wa(attribute.b()));
    }

    /**
     * Sets month of birth with year for user.
     *
     * @param year year value
     * @param month month value in range [1-12]
     * @return {@link ProfileUpdate} instance containing operation to execute.
     */
    public ProfileUpdate<? extends wf> birthMonth(final int year, final int month) {
        return build(monthCalendar(year, month), "yyyy-MM", new vq(attribute.b()));
    }

    /**
     * Sets month of birth with year for user.
     *
     * @param year year value
     * @param month month value
     * @return {@link ProfileUpdate} instance containing operation to execute.
     * @see #birthMonth(int, int)
     */
    public ProfileUpdate<? extends wf> birthMonthUnchecked(final int year, final int month) {
        return build(monthCalendar(year, month), "yyyy-MM", new wa(attribute.b()));
    }

    /**
     * Sets exact date of birth for user.
     *
     * @param year year value
     * @param month month value in range [1-12]
     * @param day day of month
     * @return {@link ProfileUpdate} instance containing operation to execute.
     */
    public ProfileUpdate<? extends wf> birthDate(
            final int year, final int month, final int day
    ) {
        return build(dateCalendar(year, month, day), "yyyy-MM-dd", new vq(attribute.b()));
    }

    /**
     * Sets exact date of birth for user.
     *
     * @param year year value
     * @param month month value
     * @param day day of month
     * @return {@link ProfileUpdate} instance containing operation to execute.
     * @see #birthDate(int, int, int)
     */
    public ProfileUpdate<? extends wf> birthDateUnchecked(
            final int year, final int month, final int day
    ) {
        return build(dateCalendar(year, month, day), "yyyy-MM-dd", new wa(attribute.b()));
    }

    /**
     * Sets year of birth as the given number of years before the current year.
     *
     * @param years count of years subtracted from the current year.
     * @return {@link ProfileUpdate} instance containing operation to execute.
     */
    public ProfileUpdate<? extends wf> yearsAgo(int years) {
        // The year is taken from a Locale.US calendar. For example, yearsAgo(30) in 2025 stores
        // "1995". A negative argument gives a future year.
        return build(
                yearCalendar(
                        Calendar.getInstance(Locale.US).get(Calendar.YEAR) - years
                ),
                "yyyy",
                new vq(
                        attribute.b()
                )
        );
    }

    /**
     * Sets year of birth as the given number of years before the current year.
     *
     * @param years count of years subtracted from the current year.
     * @return {@link ProfileUpdate} instance containing operation to execute.
     */
    public ProfileUpdate<? extends wf> yearsAgoUnchecked(final int years) {
        return build(
                yearCalendar(
                        Calendar.getInstance(Locale.US).get(Calendar.YEAR) - years
                ),
                "yyyy",
                new wa(attribute.b())
        );
    }

    /**
     * Sets calendar containing required date to update user profile.
     *
     * @param calendar calendar containing year, month and day values.
     * @return {@link ProfileUpdate} instance containing operation to execute.
     * {@link #birthDate(int, int, int)}
     */
    public ProfileUpdate<? extends wf> setBirthDate(final Calendar calendar) {
        return build(calendar, "yyyy-MM-dd", new vq(attribute.b()));
    }

    /**
     * Sets calendar containing required date to update user profile.
     *
     * @param calendar calendar containing year, month and day values.
     * @return {@link ProfileUpdate} instance containing operation to execute.
     * {@link #setBirthDate(Calendar)}
     */
    public ProfileUpdate<? extends wf> setBirthDateUnchecked(final Calendar calendar) {
        return build(calendar, "yyyy-MM-dd", new wa(attribute.b()));
    }

    /**
     * Resets attribute value.
     *
     * @return {@link ProfileUpdate} instance containing operation to execute.
     */
    public ProfileUpdate<? extends wf> reset() {
        // Type code 0 is the same code used by the string and gender resets, since the birth date
        // is stored as a string.
        return new ProfileUpdate<vz>(
                new vz(
                        0,
                        attribute.a(),
                        new aif<String>(),
                        new wb()
                )
        );
    }

    /**
     * Only the year is set, and the other fields keep the current date. The value is still correct
     * because the "yyyy" format prints only the year.
     */
    private Calendar yearCalendar(int year) {
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.YEAR, year);
        return calendar;
    }

    private Calendar monthCalendar(int year, int month) {
        // A new GregorianCalendar starts at the current date, so DATE is pinned to 1 before
        // formatting. Otherwise a leftover day such as 31 could roll a 30-day month into the next
        // one.
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.YEAR, year);
        // Calendar months are zero-based, so a caller's month of 1 to 12 becomes 0 to 11. Months
        // outside that range are normalised by the lenient calendar rather than rejected.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, 1);
        return calendar;
    }

    private Calendar dateCalendar(int year, int month, int day) {
        // The calendar is lenient, so a date such as 2021-02-30 rolls over to 2021-03-02 instead
        // of throwing.
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, day);
        return calendar;
    }

    /**
     * Package-private. The date is formatted with Locale.US, so the digits are ASCII whatever the
     * device locale.
     */
    ProfileUpdate<? extends wf> build(final Calendar calendar,
                                      final String format,
                                      final vo attributeMapper) {
        return new ProfileUpdate<wc>(
                new wc(
                        attribute.a(),
                        new SimpleDateFormat(format, Locale.US).format(calendar.getTime()),
                        new agu<String>(),
                        new aif<String>(),
                        attributeMapper
                )
        );
    }
}
