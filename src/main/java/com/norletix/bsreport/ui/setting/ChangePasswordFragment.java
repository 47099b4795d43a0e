/*
 * Lets the signed-in user change their password. checkPassword attaches a watcher to each of the
 * three fields; each watcher sets or clears errors on the TextInputLayouts and then calls
 * check_button, which reads those errors back to decide whether the button shows. The click
 * handler replaces the button with a progress bar and sends the typed texts, with the id, email
 * and token from shared preferences, in one Retrofit call. Its callback restores the button, logs
 * the user out when the server says to, marks a wrong old password, or shows a success dialog that
 * closes itself. validateXML has to run before checkPassword and the click listener, because both
 * use the bound views.
 */
package com.norletix.bsreport.ui.setting;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.norletix.bsreport.R;
import com.norletix.bsreport.app.GeneralHelper;
import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.data.another.ChangePassword;
import com.norletix.bsreport.interfaces.MainInterface;
import com.norletix.bsreport.interfaces.api;
import com.norletix.bsreport.interfaces.url;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordFragment extends Fragment {

    private View view;
    private TextInputLayout til_old_password, til_new_password, til_confirmation_password;
    private TextInputEditText tiet_old_password, tiet_new_password, tiet_confirmation_password;
    private AppCompatButton btn_change_password;
    private ProgressBar p_changePassword;
    /**
     * Lengths below this value get an error in every field: a 7-character entry is flagged, an
     * 8-character one passes.
     */
    private int min_length_password = 8;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the host activity's title, not a toolbar owned by this fragment.
        requireActivity().setTitle("Change Password");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_change_password, container, false);
        validateXML(view);
        // checkPassword hides the button first, so it appears only once the watchers have found
        // all three fields valid.
        checkPassword();

        btn_change_password.setOnClickListener(view -> {
            // INVISIBLE keeps the button's space in the layout while the spinner shows, and blocks
            // a second tap until a callback branch makes it visible again.
            p_changePassword.setVisibility(View.VISIBLE);
            btn_change_password.setVisibility(View.INVISIBLE);

            MainInterface apiInterface = api.getRetrofit(url.URL).create(MainInterface.class);
            Call<ChangePassword> responseCall = apiInterface.getChangePassword(
                    String.valueOf(SharedPreferenceSource.getId(getActivity())),
                    SharedPreferenceSource.getEmail(getActivity()),
                    tiet_old_password.getText().toString(),
                    tiet_new_password.getText().toString(),
                    tiet_confirmation_password.getText().toString(),
                    String.valueOf(SharedPreferenceSource.getToken(getActivity()))
            );

            responseCall.enqueue(new Callback<ChangePassword>() {
                @Override
                public void onResponse(@NonNull Call<ChangePassword> call, @NonNull Response<ChangePassword> response) {
                    // An answer that comes after the user left this screen is dropped. A
                    // non-success HTTP code or a null body shows the button again.
                    if (!isAdded()) {
                        return;
                    }
                    if (response.isSuccessful() && response.body() != null) {
                        // is_logout is checked before status, so a logout answer wins whatever the
                        // status says.
                        if (response.body().isIs_logout()) {
                            GeneralHelper.logout(getActivity());
                        } else {
                            if (response.body().isStatus()) {
                                p_changePassword.setVisibility(View.GONE);
                                btn_change_password.setVisibility(View.VISIBLE);
                                showCustomDialog();
                            } else {
                                // Only a "failed" message whose data is exactly the
                                // wrong-old-password text (ignoring case) marks the old field; any
                                // other failure just brings the button back.
                                if (response.body().getMsg().equalsIgnoreCase("failed")) {
                                    if (response.body().getData().equalsIgnoreCase("Your old password is wrong")) {
                                        til_old_password.setError(response.body().getData());
                                    }
                                }
                                p_changePassword.setVisibility(View.GONE);
                                btn_change_password.setVisibility(View.VISIBLE);
                            }
                        }

                    } else {
                        p_changePassword.setVisibility(View.GONE);
                        btn_change_password.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ChangePassword> call, Throwable t) {
                    Log.e("Response.changepassword", "onResponse:" + t + " " + call.request().url());
                    p_changePassword.setVisibility(View.GONE);
                    btn_change_password.setVisibility(View.VISIBLE);
                }
            });
        });


        return view;
    }

    /**
     * The three watchers keep the error states consistent: a change to one field can set or clear
     * the error on another, and every watcher ends by calling check_button.
     */
    private void checkPassword() {
        //button change password selalu di matikan
        btn_change_password.setVisibility(View.GONE);

//        edittext password dan  edittext confirm password saling mengontrol apakah isinya sama
        tiet_old_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Pengecekan password
            @Override
            public void afterTextChanged(Editable editable) {
                // Once the old password is long enough, the new field is checked again, because
                // editing the old text can make it equal to the new one: with new "abcdefgh",
                // typing old "abcdefgh" puts an error on the new field.
                if (editable.toString().length() < min_length_password) {
                    til_old_password.setError("Password must be more than 8 characters");
                } else {
                    til_old_password.setError(null);
                    // The new field's error is cleared only when the new text also meets the
                    // minimum length, so a too-short error there is kept.
                    if (tiet_new_password.getText().toString().equals(tiet_old_password.getText().toString()))
                        til_new_password.setError("The new password cannot be same as the old password");
                    else if (tiet_new_password.getText().toString().length() >= min_length_password)
                        til_new_password.setError(null);

                    // Here the confirmation error can only be cleared, never set; setting it is
                    // left to the other two watchers.
                    if (tiet_new_password.getText().toString().equals(tiet_confirmation_password.getText().toString())) {
                        til_confirmation_password.setError(null);
                    }
                }

                check_button();
            }
        });


        tiet_new_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Pengecekan password
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() < min_length_password) {
                    til_new_password.setError("Password must be more than 8 characters");
                } else {
                    // A new password equal to the old one gets an error; otherwise the new error
                    // is cleared and the confirmation error is set or cleared to match whether the
                    // two texts are equal.
                    if (tiet_new_password.getText().toString().equals(tiet_old_password.getText().toString())) {
                        til_new_password.setError("The new password cannot be same as the old password");
                    } else {
                        if (!tiet_new_password.getText().toString().equals(tiet_old_password.getText().toString())) {
                            til_new_password.setError(null);
                            if (tiet_new_password.getText().toString().equals(tiet_confirmation_password.getText().toString())) {
                                til_confirmation_password.setError(null);
                            } else if (!tiet_new_password.getText().toString().equals(tiet_confirmation_password.getText().toString())) {
                                til_confirmation_password.setError("The confirmation password must be same as the new password");
                            }

                        }
                    }
                }
                check_button();
            }

        });

        tiet_confirmation_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Pengecekan password
            @Override
            public void afterTextChanged(Editable editable) {

                // The confirmation is compared only with the new password, never with the old one.
                if (editable.toString().length() < min_length_password) {
                    til_confirmation_password.setError("Password must be more than 8 characters");
                } else {
                    if (tiet_new_password.getText().toString().equals(tiet_confirmation_password.getText().toString())) {
                        til_confirmation_password.setError(null);
                    } else if (!tiet_new_password.getText().toString().equals(tiet_confirmation_password.getText().toString())) {
                        til_confirmation_password.setError("The confirmation password must be same as the new password");
                    }
                }
                check_button();
            }
        });
    }

    /**
     * The empty-text check is needed as well as the error check, because a field that was never
     * typed in has no error yet but is still empty.
     */
    private void check_button() {
        //jika datanya tidak ada error
        if (til_old_password.getError() == null && til_new_password.getError() == null && til_confirmation_password.getError() == null) {
            // jika datlam edittext ada isinya
            if (!(tiet_old_password.getText().toString().length() == 0) && !(tiet_new_password.getText().toString().length() == 0) && !(tiet_confirmation_password.getText().toString().length() == 0)) {
                // ketika datanya tidak kosong dan sudah benar maka button bisa di tekan
                btn_change_password.setVisibility(View.VISIBLE);
            } else {
                btn_change_password.setVisibility(View.GONE);
            }
        } else {
            btn_change_password.setVisibility(View.GONE);
        }
    }

    /**
     * Binds every view field; must run before checkPassword or the click listener uses any of
     * them.
     */
    private void validateXML(View view) {
        til_old_password = view.findViewById(R.id.til_old_password);
        til_new_password = view.findViewById(R.id.til_new_password);
        tiet_old_password = view.findViewById(R.id.tiet_old_password);
        tiet_new_password = view.findViewById(R.id.tiet_new_password);
        til_confirmation_password = view.findViewById(R.id.til_confirmation_password);
        tiet_confirmation_password = view.findViewById(R.id.tiet_confirmation_password);
        btn_change_password = view.findViewById(R.id.btn_change_password);
        p_changePassword = view.findViewById(R.id.p_changePassword);

    }

    private void showCustomDialog() {
        // Built on getActivity(); the Retrofit callback has already checked isAdded() before this
        // is reached.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_success_change_password);
        dialog.show();

        // Mendelay
        // The dialog closes by itself 2000 ms after it is shown. The Handler posts to the looper
        // of the thread that creates it.
        new Handler().postDelayed(dialog::dismiss, 2000L);
    }

}
