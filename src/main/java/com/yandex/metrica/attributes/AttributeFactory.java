package com.yandex.metrica.attributes;

import com.yandex.metrica.impl.ob.agt;
import com.yandex.metrica.impl.ob.aha;
import com.yandex.metrica.impl.ob.vu;
import com.yandex.metrica.impl.ob.vv;

/**
 * Entry point to creation of attributes.
 */
public class AttributeFactory {

    /**
     * Generic String attribute.
     *
     * @param name Custom attribute name.
     * @return {@link StringAttribute}, which allows to update string attribute value.
     */
    public static StringAttribute stringAttribute(String name) {
        // Builds a string attribute with a 200 limit in aha, while NameAttribute uses 100. The
        // label passed to aha includes the attribute name.
        return new StringAttribute(
                name,
                new aha(
                        200, "String attribute \"" + name + "\""
                ),
                new vu(),
                new vv(new agt(100))
        );
    }

    /**
     * Generic numeric attribute.
     *
     * @param name Custom attribute name.
     * @return {@link NumericAttribute}, which allows to update numeric attribute value.
     */
    public static NumericAttribute numericAttribute(String name) {
        // Numeric, boolean and double attributes take the same vu key checker and vv(agt(100))
        // value validator as stringAttribute.
        return new NumericAttribute(
                name,
                new vu(),
                new vv(new agt(100))
        );
    }

    /**
     * Generic boolean attribute.
     *
     * @param name Custom attribute name.
     * @return {@link BooleanAttribute}, which allows to update boolean attribute value.
     */
    public static BooleanAttribute booleanAttribute(String name) {
        return new BooleanAttribute(
                name,
                new vu(),
                new vv(new agt(100))
        );
    }

    /**
     * Generic double attribute.
     *
     * @param name Custom attribute name.
     * @return {@link DoubleAttribute}, which allows to update double attribute value.
     */
    public static DoubleAttribute doubleAttribute(String name) {
        return new DoubleAttribute(
                name,
                new vu(),
                new vv(new agt(100))
        );
    }

    /**
     * User gender attribute.
     * @return {@link GenderAttribute} Attribute, which allows to set Male, Female or Other gender values.
     */
    public static GenderAttribute genderAttribute() {
        // The predefined attributes below take no arguments, because each one sets its own fixed
        // key and validators in its own constructor.
        return new GenderAttribute();
    }

    /**
     * User birth date attribute.
     * @return {@link BirthDateAttribute} Allows to set various representations of date.
     */
    public static BirthDateAttribute birthDateAttribute() {
        return new BirthDateAttribute();
    }

    /**
     * Notifications enabled attribute.
     * @return {@link NotificationsEnabledAttribute} Allows to set value if user enabled notifications in application or not.
     */
    public static NotificationsEnabledAttribute notificationsEnabledAttribute() {
        return new NotificationsEnabledAttribute();
    }

    /**
     * User name attribute.
     * @return {@link NameAttribute} Allows to set user name.
     */
    public static NameAttribute nameAttribute() {
        return new NameAttribute();
    }
}
