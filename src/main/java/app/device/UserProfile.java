/*
 * Holds sign-up profile data in mutable fields. The birth setters mark the profile as changed,
 * while direct field writes do not.
 */
package app.device;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lanvora.sdk.protobuf.Gender;
import lanvora.sdk.protobuf.Interest;

public class UserProfile {

    public List<Interest> interests = new ArrayList<>();
    public String userName;
    public String userEmail;
    public String password;
    public Gender gender = null;
    /**
     * The month is zero-based, like Calendar.MONTH, and defaults to the current month.
     */
    public int birthMonth = Calendar.getInstance().get(Calendar.MONTH);
    public int birthYear = 1995;

    public boolean changed = false;

    public String getBirthDateText() {
        // Adds one for display: birthMonth 0 with birthYear 1995 gives "1/1995".
        return (birthMonth + 1) + "/" + birthYear;
    }

    public void setBirthMonth(int birthMonth) {
        this.birthMonth = birthMonth;
        changed = true;
    }

    public void setBirthYear(int birthYear) {
        this.birthYear = birthYear;
        changed = true;
    }
}
