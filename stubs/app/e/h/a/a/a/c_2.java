// Stand-in for the outside puzzle library: the slant kind of layout.
package e.h.a.a.a;

import e.h.a.a.d_2;

public abstract class c_2 extends d_2 {
}
