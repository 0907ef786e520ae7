// Stand-in for Firebase measurement's upload starter under the obfuscated name app/ui/click/DispatchTask reads (q5.U_2): a = the upload service.
package q5;

public final class U_2 {
    public final q1_2 a;

    public U_2(q1_2 service) {
        this.a = service;
    }
}
