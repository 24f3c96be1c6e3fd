/*
 * Supplies vector icons, most built from fixed command lists and one built from a string at
 * runtime. Each named getter follows the same order: read a static slot held in another class and
 * return it if set; otherwise create an i0.e builder and a c0.U_2 fill, assemble the command list,
 * pass both to i0.e.a, take the result from builder.b() and write it back to the slot. The first
 * call pays the build cost and later calls return that same object. buildIcon has no slot and
 * builds anew on every call.
 */
package app.karaoke;

import java.util.ArrayList;

public abstract class MaterialIcons {
    /**
     * These five are computed once, during class initialization; they differ only in the integer
     * handed to MediaIcons, which runs 0 through 4 in field order.
     */
    public static final P2.k_2 firstIcon = d3.a_2.w(new MediaIcons(0));
    public static final P2.k_2 secondIcon = d3.a_2.w(new MediaIcons(1));
    public static final P2.k_2 thirdIcon = d3.a_2.w(new MediaIcons(2));
    public static final P2.k_2 fourthIcon = d3.a_2.w(new MediaIcons(3));
    public static final P2.k_2 fifthIcon = d3.a_2.w(new MediaIcons(4));

    public static i0.f_2 getArrowBack() {
        // d3.a_2.a stays null until the first call writes the built icon back, so d3.a_2 is both
        // the wrapper used by the fields above and this getter's cache.
        i0.f_2 cached = d3.a_2.a;
        if (cached != null) {
            return cached;
        }
        // The eighth argument is true here and in getExitToApp, whose names carry AutoMirrored,
        // and false in the four Rounded getters; apart from the name it is the only builder
        // argument that differs between cached getters.
        i0.e builder = new i0.e("AutoMirrored.Rounded.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int i = i0.G_2.a;
        c0.U_2 fill = new c0.U_2(c0.t_2.b);
        H1.c_2 path = new H1.c_2(2);
        path.n(19.0f, 11.0f);
        path.k(7.83f);
        path.m(4.88f, -4.88f);
        path.i(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.42f);
        path.i(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        path.m(-6.59f, 6.59f);
        path.i(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        path.m(6.59f, 6.59f);
        path.i(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        path.i(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        path.l(7.83f, 13.0f);
        path.k(19.0f);
        path.i(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        // path.q is the list later handed to i0.e.a, so an entry added straight to it, like this
        // i0.x_2, falls between the surrounding path calls and must keep its position.
        ArrayList arrayList = path.q;
        arrayList.add(new i0.x_2(-0.45f, -1.0f, -1.0f, -1.0f));
        path.h();
        // All cached getters use this same argument tail ending in 14336; only the list changes
        // between them.
        i0.e.a(builder, arrayList, "", fill, 1.0f, 1.0f, 1.0f, 2, 1.0f, 14336);
        i0.f_2 icon = builder.b();
        // Storing the icon before returning is what makes every later call take the early return.
        d3.a_2.a = icon;
        return icon;
    }

    public static i0.f_2 getExitToApp() {
        // m0.c_2 holds two distinct slots, c for this icon and d for getPlayArrow; sharing one
        // would make both getters return whichever icon was built first.
        i0.f_2 cached = m0.c_2.c;
        if (cached != null) {
            return cached;
        }
        i0.e builder = new i0.e("AutoMirrored.Rounded.ExitToApp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int i = i0.G_2.a;
        c0.U_2 fill = new c0.U_2(c0.t_2.b);
        H1.c_2 path = new H1.c_2(2);
        path.n(10.79f, 16.29f);
        path.i(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        path.m(3.59f, -3.59f);
        path.i(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        path.l(12.2f, 7.7f);
        path.i(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        path.i(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        path.l(12.67f, 11.0f);
        path.k(4.0f);
        path.i(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        // From here path calls alternate with direct adds of i0.x_2, i0.t_2 and i0.A_2 to the same
        // list, and the list keeps exactly the order written.
        ArrayList arrayList = path.q;
        arrayList.add(new i0.x_2(0.45f, 1.0f, 1.0f, 1.0f));
        arrayList.add(new i0.t_2(8.67f));
        path.m(-1.88f, 1.88f);
        path.i(-0.39f, 0.39f, -0.38f, 1.03f, 0.0f, 1.41f);
        path.h();
        // After the first h call a second n call begins another run in the same list, so this icon
        // carries two runs, each ended by its own h call.
        path.n(19.0f, 3.0f);
        path.k(5.0f);
        path.i(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.p(3.0f);
        path.i(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        arrayList.add(new i0.x_2(1.0f, -0.45f, 1.0f, -1.0f));
        arrayList.add(new i0.A_2(6.0f));
        path.i(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        arrayList.add(new i0.t_2(12.0f));
        path.i(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        path.p(12.0f);
        path.i(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        path.k(6.0f);
        path.i(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        path.p(-2.0f);
        path.i(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        arrayList.add(new i0.x_2(-1.0f, 0.45f, -1.0f, 1.0f));
        path.p(3.0f);
        path.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        arrayList.add(new i0.t_2(14.0f));
        path.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        arrayList.add(new i0.A_2(5.0f));
        path.i(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.h();
        i0.e.a(builder, arrayList, "", fill, 1.0f, 1.0f, 1.0f, 2, 1.0f, 14336);
        i0.f_2 icon = builder.b();
        m0.c_2.c = icon;
        return icon;
    }

    public static i0.f_2 getPlayArrow() {
        i0.f_2 cached = m0.c_2.d;
        if (cached != null) {
            return cached;
        }
        i0.e builder = new i0.e("Rounded.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = i0.G_2.a;
        c0.U_2 fill = new c0.U_2(c0.t_2.b);
        // No H1.c_2 is used here: all eight entries are constructed and added directly, and the
        // run ends with the shared constant i0.j_2.c instead of an h call; the 32 only sizes the
        // list.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new i0.n_2(8.0f, 6.82f));
        arrayList.add(new i0.z_2(10.36f));
        arrayList.add(new i0.s_2(0.0f, 0.79f, 0.87f, 1.27f, 1.54f, 0.84f));
        arrayList.add(new i0.u_2(8.14f, -5.18f));
        arrayList.add(new i0.s_2(0.62f, -0.39f, 0.62f, -1.29f, 0.0f, -1.69f));
        arrayList.add(new i0.m_2(9.54f, 5.98f));
        arrayList.add(new i0.k_2(8.87f, 5.55f, 8.0f, 6.03f, 8.0f, 6.82f));
        arrayList.add(i0.j_2.c);
        i0.e.a(builder, arrayList, "", fill, 1.0f, 1.0f, 1.0f, 2, 1.0f, 14336);
        i0.f_2 icon = builder.b();
        m0.c_2.d = icon;
        return icon;
    }

    public static i0.f_2 getRefresh() {
        i0.f_2 cached = z3.d_2.q;
        if (cached != null) {
            return cached;
        }
        i0.e builder = new i0.e("Rounded.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = i0.G_2.a;
        c0.U_2 fill = new c0.U_2(c0.t_2.b);
        H1.c_2 path = new H1.c_2(2);
        path.n(17.65f, 6.35f);
        path.i(-1.63f, -1.63f, -3.94f, -2.57f, -6.48f, -2.31f);
        path.i(-3.67f, 0.37f, -6.69f, 3.35f, -7.1f, 7.02f);
        // The i0.k_2 and i0.A_2 entries added below go into path.q between path calls, so their
        // place in the sequence is fixed by where they appear.
        ArrayList arrayList = path.q;
        arrayList.add(new i0.k_2(3.52f, 15.91f, 7.27f, 20.0f, 12.0f, 20.0f));
        path.i(3.19f, 0.0f, 5.93f, -1.87f, 7.21f, -4.56f);
        path.i(0.32f, -0.67f, -0.16f, -1.44f, -0.9f, -1.44f);
        path.i(-0.37f, 0.0f, -0.72f, 0.2f, -0.88f, 0.53f);
        path.i(-1.13f, 2.43f, -3.84f, 3.97f, -6.8f, 3.31f);
        path.i(-2.22f, -0.49f, -4.01f, -2.3f, -4.48f, -4.52f);
        arrayList.add(new i0.k_2(5.31f, 9.44f, 8.26f, 6.0f, 12.0f, 6.0f));
        path.i(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
        path.m(-1.51f, 1.51f);
        path.i(-0.63f, 0.63f, -0.19f, 1.71f, 0.7f, 1.71f);
        path.k(19.0f);
        path.i(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        arrayList.add(new i0.A_2(6.41f));
        path.i(0.0f, -0.89f, -1.08f, -1.34f, -1.71f, -0.71f);
        path.m(-0.64f, 0.65f);
        path.h();
        i0.e.a(builder, arrayList, "", fill, 1.0f, 1.0f, 1.0f, 2, 1.0f, 14336);
        i0.f_2 icon = builder.b();
        z3.d_2.q = icon;
        return icon;
    }

    public static i0.f_2 getSearch() {
        i0.f_2 cached = z3.l_2.d;
        if (cached != null) {
            return cached;
        }
        i0.e builder = new i0.e("Rounded.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = i0.G_2.a;
        c0.U_2 fill = new c0.U_2(c0.t_2.b);
        H1.c_2 path = new H1.c_2(2);
        path.n(15.5f, 14.0f);
        ArrayList arrayList = path.q;
        arrayList.add(new i0.t_2(-0.79f));
        path.m(-0.28f, -0.27f);
        path.i(1.2f, -1.4f, 1.82f, -3.31f, 1.48f, -5.34f);
        path.i(-0.47f, -2.78f, -2.79f, -5.0f, -5.59f, -5.34f);
        path.i(-4.23f, -0.52f, -7.79f, 3.04f, -7.27f, 7.27f);
        path.i(0.34f, 2.8f, 2.56f, 5.12f, 5.34f, 5.59f);
        path.i(2.03f, 0.34f, 3.94f, -0.28f, 5.34f, -1.48f);
        path.m(0.27f, 0.28f);
        path.p(0.79f);
        path.m(4.25f, 4.25f);
        path.i(0.41f, 0.41f, 1.08f, 0.41f, 1.49f, 0.0f);
        path.i(0.41f, -0.41f, 0.41f, -1.08f, 0.0f, -1.49f);
        path.l(15.5f, 14.0f);
        path.h();
        // After h closes the first run, this n call starts a second one whose four direct adds
        // follow with no path call between them, closed by the final h.
        path.n(9.5f, 14.0f);
        arrayList.add(new i0.k_2(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f));
        arrayList.add(new i0.p_2(7.01f, 5.0f, 9.5f, 5.0f));
        arrayList.add(new i0.p_2(14.0f, 7.01f, 14.0f, 9.5f));
        arrayList.add(new i0.p_2(11.99f, 14.0f, 9.5f, 14.0f));
        path.h();
        i0.e.a(builder, arrayList, "", fill, 1.0f, 1.0f, 1.0f, 2, 1.0f, 14336);
        i0.f_2 icon = builder.b();
        z3.l_2.d = icon;
        return icon;
    }

    public static i0.f_2 getStar() {
        i0.f_2 cached = a.a_2.a;
        if (cached != null) {
            return cached;
        }
        i0.e builder = new i0.e("Rounded.Star", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = i0.G_2.a;
        c0.U_2 fill = new c0.U_2(c0.t_2.b);
        H1.c_2 path = new H1.c_2(2);
        path.n(12.0f, 17.27f);
        path.m(4.15f, 2.51f);
        path.i(0.76f, 0.46f, 1.69f, -0.22f, 1.49f, -1.08f);
        path.m(-1.1f, -4.72f);
        path.m(3.67f, -3.18f);
        path.i(0.67f, -0.58f, 0.31f, -1.68f, -0.57f, -1.75f);
        path.m(-4.83f, -0.41f);
        path.m(-1.89f, -4.46f);
        path.i(-0.34f, -0.81f, -1.5f, -0.81f, -1.84f, 0.0f);
        path.l(9.19f, 8.63f);
        path.l(4.36f, 9.04f);
        path.i(-0.88f, 0.07f, -1.24f, 1.17f, -0.57f, 1.75f);
        path.m(3.67f, 3.18f);
        path.m(-1.1f, 4.72f);
        path.i(-0.2f, 0.86f, 0.73f, 1.54f, 1.49f, 1.08f);
        path.l(12.0f, 17.27f);
        path.h();
        // path.q is passed without a local alias because nothing in this getter adds to it
        // directly.
        i0.e.a(builder, path.q, "", fill, 1.0f, 1.0f, 1.0f, 2, 1.0f, 14336);
        i0.f_2 icon = builder.b();
        a.a_2.a = icon;
        return icon;
    }

    /**
     * Builds a fresh icon on every call with str as the name and str2 as source text; callers that
     * need one shared object must keep the result. The builder gets integer 24s where getters pass
     * 24.0f, false for the eighth argument, and 224 where they pass 96.
     */
    public static i0.f_2 buildIcon(String str, String str2) {
        i0.e builder = new i0.e(str, 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);
        int i = i0.G_2.a;
        Q2.u_2 emptyNodes = Q2.u_2.q;
        A.A_2 parser = new A.A_2(15);
        // The A.A_2 constructor may already have set parser.q; an existing list is cleared,
        // otherwise a new one is installed, so parser.H always writes into an empty list held by
        // parser.q.
        ArrayList arrayList = (ArrayList) parser.q;
        if (arrayList == null) {
            arrayList = new ArrayList();
            parser.q = arrayList;
        } else {
            arrayList.clear();
        }
        parser.H(str2, arrayList);
        // parser.q is read again instead of reusing arrayList, so whatever list parser.H leaves in
        // that field is the one used.
        ArrayList arrayList2 = (ArrayList) parser.q;
        // Falls back to an empty node list when parsing left none
        i0.e.a(builder, arrayList2 != null ? arrayList2 : emptyNodes, null, new c0.U_2(c0.t_2.b), 0.0f, 0.0f, 0.0f, 0, 0.0f, 16374);
        return builder.b();
    }
}
