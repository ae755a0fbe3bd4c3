/*
 * Holds a user's id, names, phone and email on top of the AbstractBaseEntity fields, filled and
 * written by its JSON mapper. Every field is nullable, and the mapper leaves out any null one when
 * writing.
 */
package com.lanterel.acresquare.core.models;

/**
 * The logged-in user's profile, table UserMaster.
 */
public class UserMaster extends AbstractBaseEntity {

    /**
     * Boxed so that an absent id stays null instead of 0; the mapper relies on this.
     */
    private Integer userId;
    private String firstName;
    private String lastName;
    private String phone;
    private String email;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
