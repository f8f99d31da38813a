// Stand-in for Firebase Auth's sign-in result: the project reads none of its members.
package com.google.firebase.auth;

public interface AuthResult {
}
