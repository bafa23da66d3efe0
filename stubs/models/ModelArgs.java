// Stand-in for androidx.lifecycle.viewmodel.MutableCreationExtras under a readable name: the
// activity's default creation extras (modelArgs()), empty like the app's use of them.
package models;

public class ModelArgs extends b4.c_2 {
}
