/*
 * Shows the sign-in layout and, on each tap of its button, starts an anonymous Firebase sign-in.
 * Only when the returned task succeeds does it open RoomsActivity. After a failed sign-in the
 * screen stays as it was, and another tap starts a fresh attempt.
 */
package com.selbezo.saudichat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Signs the user in anonymously on a tap, then opens the rooms.
 */
public class SignInActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);

        findViewById(R.id.sign_in_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs once the task completes, not during the click, so nothing
                // changes on screen until then.
                FirebaseAuth.getInstance().signInAnonymously()
                        .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                            @Override
                            public void onComplete(@NonNull Task<AuthResult> task) {
                                if (task.isSuccessful()) {
                                    startActivity(new Intent(SignInActivity.this, RoomsActivity.class));
                                    // Finishing drops the sign-in screen from the back stack, so
                                    // Back from the rooms does not return here.
                                    finish();
                                }
                            }
                        });
            }
        });
    }
}
