package com.yandex.metrica.attributes;

import com.yandex.metrica.impl.ob.wf;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class UserProfile {

    private final List<ProfileUpdate<? extends wf>> attributes;

    private UserProfile(final List<ProfileUpdate<? extends wf>> attributes) {
        // Copies the builder's list, so adding to the same builder after build() leaves profiles
        // that were already built as they were.
        this.attributes = Collections.unmodifiableList(new LinkedList<ProfileUpdate<? extends wf>>(attributes));
    }

    /**
     * Get user profile update attributes.
     * @return {@link #attributes} - unmodifiable list of operations to execute for updating the user profile.
     */
    public List<ProfileUpdate<? extends wf>> getAttributes() {
        return attributes;
    }

    /**
     * Builder for user profile update.
     * @return {@link UserProfileBuilder} instance for configuration of updating operations.
     */
    public static UserProfileBuilder builder() {
        return new UserProfileBuilder();
    }

    /**
     * Builder class for building {@link UserProfile} instance.
     */
    public static class UserProfileBuilder {

        private final LinkedList<ProfileUpdate<? extends wf>> attributes =
                new LinkedList<ProfileUpdate<? extends wf>>();

        UserProfileBuilder() {
        }

        /**
         * Add update operation to profile update configuration.
         *
         * @param profileUpdate Profile update operation (see {@link StringAttribute StringAttribute} and others).
         * @return this builder.
         */
        public UserProfileBuilder add(final ProfileUpdate<? extends wf> profileUpdate) {
            // Keeps insertion order and allows duplicates and nulls. Later updates to the same key
            // come after earlier ones.
            attributes.add(profileUpdate);
            return this;
        }

        /**
         * Builds {@link UserProfile} instance.
         *
         * @return new instance of {@link UserProfile}.
         */
        public UserProfile build() {
            // Each build() takes a copy of the updates added so far.
            return new UserProfile(attributes);
        }
    }
}
