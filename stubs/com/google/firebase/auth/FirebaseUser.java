// Stand-in for Firebase Auth's signed-in user: the project reads none of its members.
package com.google.firebase.auth;

public class FirebaseUser {
}
