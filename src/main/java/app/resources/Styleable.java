/*
 * Declares only static final data, int constants and int arrays, with no methods and no code that
 * reads any of it, so which constant goes with which array is settled wholly by the code that uses
 * them. The class is abstract, so it cannot be created with new, and its members are reached as
 * static fields. When a constant is used as a position in one of the arrays, the read is valid
 * only while the constant is below that array's length. Nothing here checks a pairing, so a wrong
 * one fails only when the array is actually read.
 */
package app.resources;

/**
 * Styleable attribute arrays and the indices into them.
 */
public abstract class Styleable {
    /**
     * Every int here is a compile-time constant, copied into each class that reads it. A changed
     * value only takes effect there after those classes are recompiled. The constants range from 0
     * to 126, and many share a value: O1 and O2 are both 10, and G, U, Z and z are all 0.
     */
    public static final int A = 2;
    /**
     * Position 1 exists in every array here except t, v, N0, j2, x and O, which hold fewer than
     * two entries.
     */
    public static final int A0 = 1;
    public static final int A1 = 3;
    public static final int A2 = 5;
    public static final int A3 = 4;
    public static final int B = 3;
    /**
     * B0 is the only constant between 30 and 115. Read against y0, position 86 gives 2130969515,
     * its 87th entry.
     */
    public static final int B0 = 86;
    public static final int B1 = 4;
    public static final int B2 = 6;
    public static final int C = 4;
    /**
     * C0 to M0 climb by one from 116 to 126, so M0 lands on y0's last entry. y0[C0] is 2130969911
     * and y0[M0] is 2130969935.
     */
    public static final int C0 = 116;
    public static final int C1 = 5;
    public static final int C2 = 7;
    public static final int C3 = 0;
    public static final int D = 5;
    public static final int D0 = 117;
    public static final int D2 = 8;
    public static final int D3 = 1;
    public static final int E0 = 118;
    /**
     * E1 through Z1 climb by one per letter from 0 to 21. g0, with 22 entries, is the shortest
     * array that accepts all of them.
     */
    public static final int E1 = 0;
    public static final int E2 = 9;
    public static final int E3 = 2;
    public static final int F0 = 119;
    public static final int F1 = 1;
    public static final int F2 = 10;
    public static final int G = 0;
    public static final int G0 = 120;
    public static final int G1 = 2;
    public static final int G2 = 11;
    public static final int G3 = 0;
    public static final int H = 1;
    public static final int H0 = 121;
    public static final int H1 = 3;
    public static final int H2 = 12;
    public static final int H3 = 1;
    public static final int I = 2;
    public static final int I0 = 122;
    public static final int I1 = 4;
    public static final int I2 = 13;
    public static final int I3 = 2;
    public static final int J = 3;
    public static final int J0 = 123;
    public static final int J1 = 5;
    public static final int K = 4;
    public static final int K0 = 124;
    public static final int K1 = 6;
    public static final int K2 = 0;
    public static final int L = 5;
    public static final int L0 = 125;
    public static final int L1 = 7;
    public static final int L2 = 1;
    public static final int M = 6;
    public static final int M0 = 126;
    public static final int M1 = 8;
    public static final int M2 = 2;
    public static final int N = 7;
    public static final int N1 = 9;
    public static final int N2 = 3;
    /**
     * A constant is only valid against an array long enough for it. Values above 28 fit only U2 or
     * y0, and values above 29 fit only y0.
     */
    public static final int O0 = 0;
    public static final int O1 = 10;
    public static final int O2 = 10;
    public static final int P1 = 11;
    public static final int P2 = 11;
    public static final int Q = 1;
    public static final int Q0 = 0;
    public static final int Q1 = 12;
    public static final int Q2 = 12;
    public static final int R = 2;
    public static final int R0 = 1;
    public static final int R1 = 13;
    public static final int R2 = 13;
    public static final int S = 3;
    public static final int S0 = 2;
    public static final int S1 = 14;
    public static final int S2 = 14;
    public static final int T0 = 3;
    public static final int T1 = 15;
    public static final int T2 = 15;
    public static final int U = 0;
    public static final int U1 = 16;
    public static final int V = 1;
    public static final int V0 = 0;
    public static final int V1 = 17;
    public static final int V2 = 0;
    public static final int W = 2;
    public static final int W0 = 1;
    public static final int W1 = 18;
    public static final int W2 = 2;
    public static final int X = 3;
    public static final int X0 = 2;
    public static final int X1 = 19;
    public static final int X2 = 3;
    public static final int Y0 = 3;
    public static final int Y1 = 20;
    public static final int Y2 = 4;
    public static final int Z = 0;
    /**
     * At 21, Z1 fits exactly six arrays: a, g0, y0, D1, n2 and U2. Every other array is shorter
     * than 22.
     */
    public static final int Z1 = 21;
    public static final int Z2 = 5;
    public static final int a0 = 1;
    public static final int a1 = 0;
    /**
     * a2 is 22, the last position of D1. g0 is one entry shorter and cannot take it.
     */
    public static final int a2 = 22;
    /**
     * a3 through x3 climb by one per letter from 6 to 29, so x3 reaches U2's last position and w3
     * reaches the last position of a and n2.
     */
    public static final int a3 = 6;
    /**
     * The single-letter constants b through s rise with gaps: 0 to 3, then 7, 9, 10, 12 and on up
     * to 28 at s. None of them takes 4, 5, 6, 8, 11, 16, 18, 19, 21, 23 or 24.
     */
    public static final int b = 0;
    public static final int b0 = 2;
    public static final int b1 = 1;
    public static final int b3 = 7;
    public static final int c = 1;
    public static final int c0 = 3;
    public static final int c1 = 2;
    public static final int c2 = 1;
    public static final int c3 = 8;
    public static final int d = 2;
    public static final int d0 = 4;
    public static final int d1 = 3;
    public static final int d2 = 5;
    public static final int d3 = 9;
    public static final int e = 3;
    public static final int e0 = 5;
    public static final int e1 = 4;
    public static final int e2 = 7;
    public static final int e3 = 10;
    public static final int f = 7;
    public static final int f0 = 6;
    public static final int f1 = 5;
    public static final int f2 = 8;
    public static final int f3 = 11;
    public static final int g = 9;
    public static final int g1 = 6;
    public static final int g3 = 12;
    public static final int h = 10;
    public static final int h0 = 1;
    public static final int h1 = 7;
    public static final int h2 = 0;
    public static final int h3 = 13;
    public static final int i = 12;
    public static final int i0 = 2;
    public static final int i2 = 2;
    public static final int i3 = 14;
    public static final int j = 13;
    public static final int j0 = 3;
    public static final int j1 = 0;
    public static final int j3 = 15;
    public static final int k = 14;
    public static final int k0 = 4;
    public static final int k1 = 1;
    public static final int k3 = 16;
    public static final int l = 15;
    public static final int l0 = 5;
    public static final int l1 = 2;
    public static final int l2 = 0;
    public static final int l3 = 17;
    public static final int m = 17;
    public static final int m0 = 6;
    public static final int m1 = 3;
    public static final int m2 = 1;
    public static final int m3 = 18;
    public static final int n = 20;
    public static final int n0 = 7;
    public static final int n1 = 4;
    public static final int n3 = 19;
    public static final int o = 22;
    public static final int o0 = 8;
    public static final int o1 = 5;
    public static final int o3 = 20;
    /**
     * At 25, p is valid in just four arrays: a, y0, n2 and U2. D1, at 23 entries, is too short.
     */
    public static final int p = 25;
    public static final int p0 = 9;
    public static final int p1 = 6;
    public static final int p2 = 0;
    public static final int p3 = 21;
    public static final int q = 26;
    public static final int q0 = 10;
    public static final int q1 = 7;
    public static final int q2 = 1;
    public static final int q3 = 22;
    public static final int r = 27;
    public static final int r0 = 11;
    public static final int r1 = 8;
    public static final int r2 = 2;
    public static final int r3 = 23;
    /**
     * s is 28, the last position of both a and n2, so a[s] is 2130969863 and n2[s] is 2130969917.
     */
    public static final int s = 28;
    public static final int s0 = 12;
    public static final int s2 = 3;
    public static final int s3 = 24;
    public static final int t0 = 13;
    public static final int t2 = 4;
    public static final int t3 = 25;
    public static final int u = 0;
    public static final int u0 = 14;
    public static final int u1 = 0;
    public static final int u3 = 26;
    public static final int v0 = 15;
    public static final int v1 = 1;
    public static final int v2 = 0;
    public static final int v3 = 27;
    public static final int w = 0;
    /**
     * The 0-suffixed lowercase constants climb by one from h0 (1) to v0 (15), then jump to 18 at
     * w0. None of them takes 16 or 17.
     */
    public static final int w0 = 18;
    public static final int w2 = 1;
    public static final int w3 = 28;
    public static final int x0 = 19;
    public static final int x1 = 0;
    public static final int x2 = 2;
    public static final int x3 = 29;
    public static final int y1 = 1;
    public static final int y2 = 3;
    public static final int z = 0;
    public static final int z0 = 0;
    public static final int z1 = 2;
    public static final int z2 = 4;
    /**
     * Zero, like every other constant equal to 0, is a valid position in each array except the
     * empty x and O.
     */
    public static final int z3 = 0;

    /**
     * Holds 29 entries, positions 0 to 28. Every array in this class lists its values in ascending
     * order. Inserting or removing an element shifts every later position, so any constant
     * pointing past it must shift too. final fixes only the reference: elements can still be
     * overwritten, and every reader sees the change.
     */
    public static final int[] a = {2130968659, 2130968666, 2130968667, 2130968907, 2130968908, 2130968909, 2130968910,
            2130968911, 2130968912, 2130968953, 2130968984, 2130968985, 2130969019, 2130969159, 2130969167, 2130969173,
            2130969174, 2130969178, 2130969198, 2130969223, 2130969350, 2130969484, 2130969545, 2130969564,
            2130969565, 2130969701, 2130969705, 2130969849, 2130969863};
    /**
     * t and v, like N0 and j2, hold one entry each, so index 0 is the only valid position.
     */
    public static final int[] t = {16842931};
    public static final int[] v = {16843071};
    /**
     * Zero-length, as is O. Any index into either throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] x = {};
    /**
     * Shares its first two values with a. Shared values sit at different positions in different
     * arrays, so a position valid in one array does not carry over to another.
     */
    public static final int[] y = {2130968659, 2130968666, 2130968822, 2130969159, 2130969705, 2130969863};
    /**
     * Two entries, so only the constants equal to 0 or 1 fit it.
     */
    public static final int[] E = {2130969052, 2130969205};
    /**
     * Eight entries. Its first value, 16842994, also sits in F3 at position 1.
     */
    public static final int[] F = {16842994, 2130968734, 2130968737, 2130969339, 2130969340, 2130969479, 2130969638,
            2130969646};
    public static final int[] O = {};
    public static final int[] P = {16843033, 2130969669, 2130969846, 2130969847};
    /**
     * Four entries. Its first value, 16843074, is also position 2 of u2.
     */
    public static final int[] T = {16843074, 2130969840, 2130969841, 2130969842};
    /**
     * Seven entries. It starts with 16842804, which is also position 0 of g0 and of n2.
     */
    public static final int[] Y = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Holds 22 entries, positions 0 to 21.
     */
    public static final int[] g0 = {16842804, 2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130968997,
            2130968998, 2130968999, 2130969000, 2130969002, 2130969003, 2130969004, 2130969005, 2130969023,
            2130969087, 2130969123, 2130969133, 2130969252, 2130969332, 2130969755, 2130969810};
    /**
     * Holds 127 entries, positions 0 to 126. It is the only array long enough for B0 (86) and C0
     * through M0 (116 to 126).
     */
    public static final int[] y0 = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
            2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591,
            2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
            2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
            2130968609, 2130968610, 2130968611, 2130968617, 2130968624, 2130968625, 2130968626, 2130968627,
            2130968650, 2130968707, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 2130968739,
            2130968740, 2130968768, 2130968779, 2130968835, 2130968836, 2130968837, 2130968839, 2130968840,
            2130968841, 2130968842, 2130968867, 2130968869, 2130968891, 2130968922, 2130968975, 2130968980,
            2130968981, 2130968987, 2130968992, 2130969010, 2130969011, 2130969015, 2130969016, 2130969018,
            2130969173, 2130969192, 2130969335, 2130969336, 2130969337, 2130969338, 2130969341, 2130969342,
            2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969515,
            2130969516, 2130969517, 2130969544, 2130969546, 2130969572, 2130969574, 2130969575, 2130969576,
            2130969603, 2130969608, 2130969610, 2130969611, 2130969657, 2130969658, 2130969717, 2130969778,
            2130969780, 2130969781, 2130969782, 2130969784, 2130969785, 2130969786, 2130969787, 2130969798,
            2130969799, 2130969866, 2130969867, 2130969869, 2130969870, 2130969911, 2130969926, 2130969927,
            2130969928, 2130969929, 2130969930, 2130969931, 2130969932, 2130969933, 2130969934, 2130969935};
    public static final int[] N0 = {2130968631};
    /**
     * P0 and U0 hold four entries each, positions 0 to 3, the same length as P and T.
     */
    public static final int[] P0 = {16843016, 2130968765, 2130968766, 2130968767};
    public static final int[] U0 = {16843015, 2130968731, 2130968741, 2130968742};
    /**
     * Eight entries, the same length as F, but the two share no value.
     */
    public static final int[] Z0 = {2130968645, 2130968646, 2130968687, 2130968834, 2130969001, 2130969140, 2130969656,
            2130969821};
    /**
     * Nine entries. 2130968985 sits at position 5 here and at position 11 in a.
     */
    public static final int[] i1 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968985, 2130968990,
            2130969415, 2130969632};
    /**
     * Four entries. Position 0 holds 16842931, the single value of t.
     */
    public static final int[] s1 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] t1 = {16843436, 16843437};
    /**
     * Five of its six values reappear in D1 at other positions. For example, 16843156 is w1[2] but
     * D1[4]. Its last value, 16843232, is not in D1.
     */
    public static final int[] w1 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * Holds 23 entries, positions 0 to 22.
     */
    public static final int[] D1 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
            16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968633,
            2130968906, 2130969185, 2130969186, 2130969493, 2130969630, 2130969872};
    /**
     * Nine entries. Its first value, 16842926, is position 1 of y0.
     */
    public static final int[] b2 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969561,
            2130969695};
    /**
     * Three entries. 16843126 is position 0 here and position 1 in o2.
     */
    public static final int[] g2 = {16843126, 16843465, 2130969504};
    public static final int[] j2 = {2130969681};
    public static final int[] k2 = {2130969506, 2130969513};
    /**
     * Holds 29 entries, positions 0 to 28, the same length as a.
     */
    public static final int[] n2 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968637,
            2130968638, 2130968651, 2130968658, 2130968668, 2130968815, 2130968896, 2130968966, 2130969142,
            2130969158, 2130969166, 2130969187, 2130969255, 2130969569, 2130969570, 2130969600, 2130969601,
            2130969602, 2130969700, 2130969709, 2130969905, 2130969917};
    /**
     * Five entries. Its last value, 2130969545, is position 4 here, position 22 in a and position
     * 17 in U2.
     */
    public static final int[] o2 = {16842930, 16843126, 16843131, 16843362, 2130969545};
    /**
     * Fourteen entries, positions 0 to 13, so constants up to 13 fit.
     */
    public static final int[] u2 = {16843044, 16843045, 16843074, 2130969637, 2130969663, 2130969713, 2130969714,
            2130969718, 2130969832, 2130969833, 2130969834, 2130969877, 2130969889, 2130969890};
    /**
     * Sixteen entries. Its last four values also appear in g0, where they sit at positions 16, 17,
     * 20 and 21 rather than 12 to 15.
     */
    public static final int[] J2 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843692, 16844165, 2130969123, 2130969133, 2130969755, 2130969810};
    /**
     * Holds 30 entries, positions 0 to 29. Together with y0, it is the only array long enough for
     * x3 (29). 2130968907 sits at position 5 here but at position 3 in a.
     */
    public static final int[] U2 = {16842927, 16843072, 2130968732, 2130968823, 2130968824, 2130968907, 2130968908,
            2130968909, 2130968910, 2130968911, 2130968912, 2130969350, 2130969352, 2130969407, 2130969416,
            2130969481, 2130969482, 2130969545, 2130969701, 2130969703, 2130969704, 2130969849, 2130969853,
            2130969854, 2130969855, 2130969856, 2130969857, 2130969858, 2130969860, 2130969861};
    /**
     * Five entries. 16842970 is position 1 both here and in n2.
     */
    public static final int[] y3 = {16842752, 16842970, 2130969508, 2130969511, 2130969820};
    /**
     * Three entries. 2130968668 is position 1 here but position 11 in n2.
     */
    public static final int[] B3 = {16842964, 2130968668, 2130968669};
    /**
     * Three entries, so only constants from 0 to 2 fit.
     */
    public static final int[] F3 = {16842960, 16842994, 16842995};
}
