// Stand-in for the RxPermissions library's Permission under its obfuscated name (com.b.a.a): the
// answer for one runtime permission. a is the permission's name, b whether it is granted, and c
// whether the app should explain why it needs it (denied, but not with "don't ask again").
package com.b.a;

public class a {
    public final String a;
    public final boolean b;
    public final boolean c;

    a(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.a = name;
        this.b = granted;
        this.c = shouldShowRequestPermissionRationale;
    }
}
