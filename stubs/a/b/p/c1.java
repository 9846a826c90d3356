// Replacement of the appcompat vector-drawable switch (a.b.p.c1); the platform loads vectors itself, so it is only set.
package a.b.p;

public class c1 {
    public static boolean b;
}
