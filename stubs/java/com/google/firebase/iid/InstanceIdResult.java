// Stand-in for Firebase's com.google.firebase.iid.InstanceIdResult (firebase-iid), which needs
// Google Play services and Firebase's servers: only the member the app calls.
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getToken();
}
