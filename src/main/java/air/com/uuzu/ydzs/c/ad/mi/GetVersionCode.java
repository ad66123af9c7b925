/*
 * Prints the fixed version string 3.2.0 to standard output.
 */
package air.com.uuzu.ydzs.c.ad.mi;

public class GetVersionCode {

    public static void main(String[] args) {

        System.out.println("3.2.0");
    }
    
}
