package endicon;

/** Stand-in for Material's password-toggle end icon: a click flips whether the password shows. */
public class ToggleIconDelegate extends IconDelegate {
    public boolean passwordVisible;

    /**
     * Flips only this flag; Material's toggle switches the edit text's transformation method.
     */
    public void onIconClicked() {
        passwordVisible = !passwordVisible;
    }
}
