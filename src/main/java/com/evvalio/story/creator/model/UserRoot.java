/*
 * Holds the users of a user response. Each User keeps an id, names, mobile and mail, but exposes
 * only the first name.
 */
package com.evvalio.story.creator.model;

import java.util.List;

public class UserRoot {

    List<User> user;

    public List<User> getUser() {
        return user;
    }

    public static class User {
        String id, firstname, lastname, mobile, mail;

        public String getFirstname() {
            return firstname;
        }
    }
}
