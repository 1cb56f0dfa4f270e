/*
 * Keeps a list of URL patterns built from origin strings and answers whether a given URL matches
 * any of them. addWhiteListEntry splits an origin with a decoded regex into scheme, host, port and
 * path groups and adds one or two URLPattern entries. A special origin value sets the list to
 * null, after which isUrlWhiteListed accepts every URL. Strings the code compares against come
 * from static helpers that XOR a byte array, decode the bytes as UTF-8 and sometimes reverse the
 * text. The static text fields are read and overwritten by nearly every method, so all instances
 * and threads share them.
 */
package org.apache.cordova;

import android.net.Uri;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.cordova.engine.SystemWebChromeClient;
import org.apache.cordova.engine.SystemWebView;
import org.apache.cordova.engine.SystemWebViewClient;

public class Whitelist
{

    /**
     * Static and shared by every method here, including the decode helpers run during class
     * initialization; its starting value is what decodeFixedXor98Reversed reads when TAG is set.
     */
    public static String scratchText = "cadet";

    public static String savedText = "contemplations";

    public static byte[] mEncodedFirst =
    {
        -73, -75, -72, -72, -74, -75, -73, -65, -121, -79, -90, -94, -67, -73, -79
    };

    public static byte[] mEncodedSecond =
    {
        94, 104, 121, 75, 120, 97, 97, 126, 110, 127, 104, 104, 99
    };

    /**
     * Element 6 is passed to NativeToJsMessageQueue.wields when the constructor builds the prefix
     * that a host is tested against.
     */
    public static byte[] mEncodedThird =
    {
        108, -60, 31, -19, 56, 46, -111, -87, -43, -119
    };

    /**
     * Static fields initialize in textual order, so scratchText is already set when
     * decodeFixedXor98Reversed() runs here. If this line moved above it, the decoder would read
     * null, its equals call would throw inside the try, and TAG would become null.
     */
    public static final String TAG = decodeFixedXor98Reversed();

    // One whitelist entry: scheme, host, port and path, each null when it matches anything
    private static class URLPattern
    {

        public static String scratchA = "";

        /**
         * Static, so literal and matchedFlag are shared by all URLPattern instances, and each call
         * to matches or regexFromPattern overwrites them.
         */
        public static boolean literal = true;

        public static boolean matchedFlag = false;

        public String scratchB = "soapier";

        public String scratchC = "";

        public String scratchD = "sequencer";

        /**
         * Compiled case-insensitively and tested with Matcher.matches, so it must cover the whole
         * Uri scheme, not just a prefix of it.
         */
        public Pattern scheme;

        public Pattern host;

        /**
         * Parsed in base 10 and compared by boxing with Uri.getPort(); a URL without an explicit
         * port yields -1 there, so it fails any non-null port.
         */
        public Integer port;

        /**
         * Compiled without CASE_INSENSITIVE, so unlike scheme and host, path matching is
         * case-sensitive.
         */
        public Pattern path;

        /**
         * Each part that is null, or equal to its own decoded constant, becomes a null field; any
         * other part is compiled. A null host is not handled like the others: it fails the equals
         * test, reaches startsWith and throws NullPointerException, which only addWhiteListEntry's
         * catch handles.
         */
        public URLPattern( String scheme, String host, String port, String path ) throws MalformedURLException
        {
            scratchC = "";
            try
            {
                scratchA = "";
                // The null check comes first so the equals call on the decoded constant never has
                // to deal with a missing scheme.
                if ( scheme == null || CordovaHttpAuthHandler.overcommitments( CordovaInterfaceImpl.mSophistication[6], CoreAndroid.mInfinitive[4] ).equals( scheme ) )
                {
                    scratchD = scratchC;
                    this.scheme = null;
                } else
                   {
                       if ( !( literal ) )
                           scratchC = scratchA;

                       // With globEscape false a '*' gets no wildcard fragment; it is
                       // backslash-escaped only if it is in the decoded escape set.
                       this.scheme = Pattern.compile( regexFromPattern( scheme, false ), Pattern.CASE_INSENSITIVE );
                   }
                if ( scratchB.equals( "bide" ) )
                    literal = matchedFlag;

                if ( CallbackContext.metastability( CordovaHttpAuthHandler.mImpeach[4], CordovaActivity.mHypothesising ).equals( host ) )
                {
                    scratchB = scratchC;
                    this.host = null;
                } else
                   {
                       scratchA = scratchB;
                       // If the host starts with the decoded prefix, substring(2) drops two
                       // characters and a decoded regex fragment is put in front, so this lines up
                       // only while that prefix is two characters long.
                       if ( host.startsWith( NativeToJsMessageQueue.wields( SystemWebView.mOzone[4], mEncodedThird[6], CordovaDialogsHelper.mDefragmentation[7] ) ) )
                       {
                           literal = matchedFlag;
                           this.host = Pattern.compile( CordovaPlugin.amicable( PermissionHelper.mPackaged[0] ) + regexFromPattern( host.substring( 2 ), false ), Pattern.CASE_INSENSITIVE );
                       } else
                          {
                              scratchA = "";
                              this.host = Pattern.compile( regexFromPattern( host, false ), Pattern.CASE_INSENSITIVE );
                          }

                   }
                if ( scratchA.equals( "" ) )
                    scratchC = scratchD;


                if ( port == null || CordovaBridge.pales( CordovaDialogsHelper.mWindcheater ).equals( port ) )
                {
                    literal = matchedFlag;
                    this.port = null;
                } else
                   {
                       scratchC = scratchD;
                       // A non-numeric port such as "8o", or one beyond Integer range, throws
                       // NumberFormatException, which the catch below turns into
                       // MalformedURLException.
                       this.port = Integer.parseInt( port, 10 );
                   }
                literal = matchedFlag;
                if ( path == null || SystemWebViewClient.busk( CordovaPreferences.mEncodedFirst[9], CordovaInterfaceImpl.mSophistication[2], BuildHelper.mCurbs[5], CordovaHttpAuthHandler.mIodide ).equals( path ) )
                {
                    scratchA = scratchD;
                    this.path = null;
                } else
                   {
                       scratchC = scratchD;
                       // globEscape true makes each '*' in the path a wildcard fragment followed
                       // by the '*' itself.
                       this.path = Pattern.compile( regexFromPattern( path, true ) );
                   }
            }
            catch ( NumberFormatException e )
            {
                if ( scratchB.equals( "panties" ) )
                    scratchA = scratchD;

                throw new MalformedURLException( CordovaDialogsHelper.glosses( PermissionHelper.mRelaxant[5], CordovaWebViewImpl.mVenice[9] ) );
            }
        }

        /**
         * Scheme, host and port are checked first, and the path regex runs only if all three pass.
         * Any exception counts as no match: for example, a URL with no host against a non-null
         * host pattern passes null to Pattern.matcher, which throws NullPointerException.
         */
        public boolean matches( Uri other )
        {
            matchedFlag = false;
            try
            {
                matchedFlag = true;
                boolean ret = ( scheme == null || scheme.matcher( other.getScheme() ).matches() ) && ( host == null || host.matcher( other.getHost() ).matches() ) && ( port == null || port.equals( other.getPort() ) );
                if ( ret )
                    ret = ( path == null || path.matcher( other.getPath() ).matches() );

                return ret;
            }
            catch ( Exception e )
            {
                scratchD = "";
                scratchA = scratchB;
            }
            return false;
        }

        // Escapes special characters; with globEscape a '*' is preceded by a wildcard fragment
        private String regexFromPattern( String pattern, boolean globEscape )
        {
            // Walks the pattern one character at a time and always appends the character itself.
            // Before it, the loop may add the wildcard fragment from
            // SystemWebViewClient.factorisations() (a '*' when globEscape is set) or a backslash
            // (a character found in toReplace). Example: if toReplace holds '.', then "a.b"
            // becomes a, backslash, dot, b.
            if ( scratchC.equals( "" ) )
                matchedFlag = literal;

            // The set of characters to escape, decoded again on each call.
            String toReplace = CordovaPreferences.decodeFixedRunningReversed();
            if ( !( literal ) )
                scratchC = scratchB;


            StringBuilder regex = new StringBuilder();
            literal = matchedFlag;
            for ( int i = 0; i < pattern.length(); i++ )
            {
                scratchB = scratchA;
                char c = pattern.charAt( i );
                scratchC = "";
                // The escape branch sits in the else, so with globEscape set a '*' never gets a
                // backslash, even if toReplace contains it.
                if ( c == '*' && ( globEscape ) )
                {
                    matchedFlag = literal;
                    regex.append( SystemWebViewClient.factorisations() );
                } else
                   {
                       scratchA = scratchD;
                       if ( toReplace.indexOf( c ) > -1 )
                       {
                           matchedFlag = literal;
                           regex.append( '\\' );
                       }
                   }
                if ( scratchC.equals( "pallor" ) )
                    scratchC = scratchD;

                // Runs for every character, so both the wildcard fragment and the backslash end up
                // in front of the original character, never in its place.
                regex.append( c );
            }
            if ( scratchA.equals( "" ) )
                scratchB = scratchA;

            return regex.toString();
        }

    }


    public int scratchCount = 0;

    public int savedCount = 2;

    /**
     * Null means every URL is allowed. Once it is null, addWhiteListEntry skips all later entries,
     * so this state lasts for the rest of the instance's life.
     */
    private ArrayList<URLPattern> whiteList;

    public Whitelist()
    {
        scratchText = savedText;
        this.whiteList = new ArrayList<URLPattern>();
    }

    /**
     * A null origin throws NullPointerException at compareTo, and an origin the parts regex does
     * not match adds nothing. Both end quietly, as does a MalformedURLException from a bad port,
     * because the outer catch swallows every Exception.
     */
    public void addWhiteListEntry( String origin, boolean subdomains )
    {
        scratchText = "";
        if ( whiteList != null )
        {
            if ( scratchCount >= 14 )
                savedText = "";

            try
            {
                savedText = scratchText;
                // compareTo(...) == 0 is an exact, case-sensitive string match against the decoded
                // constant.
                if ( origin.compareTo( CordovaArgs.cellular() ) == 0 )
                {
                    savedText = scratchText;
                    scratchText = savedText;
                    whiteList = null;
                } else
                   {
                       if ( scratchText.equals( "depend" ) )
                           scratchText = savedText;


                       // The splitting regex is decoded and compiled again on every call.
                       Pattern parts = Pattern.compile( SystemWebChromeClient.superstition( PermissionHelper.mImperturbability ) );
                       savedText = "";
                       Matcher m = parts.matcher( origin );
                       if ( scratchText.equals( "" ) )
                           savedCount = scratchCount;


                       if ( m.matches() )
                       {
                           scratchText = savedText;
                           // Groups 2, 4, 8 and 9 of the decoded regex carry scheme, host, port
                           // and path; any of them can be null when that part is absent.
                           String scheme = m.group( 2 );
                           if ( scratchText.equals( "culvert" ) )
                               savedText = scratchText;


                           String host = m.group( 4 );
                           if ( savedText.equals( "cowshed" ) )
                               scratchText = savedText;


                           // For these two schemes a missing host is replaced by a default
                           if ( ( CallbackMap.welldeveloped( CordovaClientCertRequest.mRespondents[6] ).equals( scheme ) || PermissionHelper.brioche( BuildHelper.mTrainings ).equals( scheme ) ) && null == host )
                           {
                               savedCount = scratchCount;
                               host = CallbackContext.quails( CordovaBridge.mMilt[1], SystemWebChromeClient.mTranches[6] );
                           }
                           if ( scratchCount == 8 )
                               savedCount = scratchCount;

                           String port = m.group( 8 );
                           if ( scratchText.equals( "intoning" ) )
                               scratchText = savedText;


                           String path = m.group( 9 );
                           String marker = scratchText = savedText;
                           // An origin without a scheme adds two entries with the same host, port
                           // and path, one for each of two decoded scheme strings. If the first
                           // constructor throws, neither is added; if the second throws, the first
                           // stays.
                           if ( null == scheme )
                           {
                               savedCount = scratchCount;
                               whiteList.add( new URLPattern( CordovaArgs.inclemency( PluginManager.mPresumes ), host, port, path ) );
                               savedCount = 8;
                               whiteList.add( new URLPattern( CordovaInterfaceImpl.errata( AuthenticationToken.mDismay[2], CordovaHttpAuthHandler.mReunion[5], CordovaHttpAuthHandler.mDaemon ), host, port, path ) );
                           } else
                              {
                                  if ( marker.equals( "wool" ) )
                                      savedText = scratchText;


                                  whiteList.add( new URLPattern( scheme, host, port, path ) );
                              }

                       }
                   }
            }
            catch ( Exception e )
            {
                scratchText = savedText;
            }

        }
    }

    /**
     * With a null list this returns true for any input without parsing it. Otherwise the URL is
     * parsed once and patterns are tried in insertion order, so an empty list gives false.
     */
    public boolean isUrlWhiteListed( String url )
    {
        if ( scratchText.equals( "proprietorial" ) )
            scratchCount = 6;


        if ( null == whiteList )
        {
            savedText = scratchText;
            return true;
        }
        scratchText = savedText;
        Uri parsedUrl = Uri.parse( url );
        savedText = scratchText;
        Iterator<URLPattern> pit = whiteList.iterator();
        if ( scratchCount <= 17 )
            savedText = scratchText;


        // Stops at the first matching pattern, so the cost is linear in the list size only for
        // URLs that do not match.
        while ( pit.hasNext() )
        {
            scratchText = "";
            URLPattern p = pit.next();
            scratchText = savedText;
            if ( p.matches( parsedUrl ) )
            {
                scratchText = savedText;
                return true;
            }
        }
        scratchCount = savedCount;
        return false;
    }

    // Decodes a built-in byte table (XOR 0x1e, UTF-8)
    public static String decodeFixedXor1e()
    {
        // The array literal is created afresh on each call and XORed in place, so repeated calls
        // give the same text. Returns null if building the String throws.
        scratchText = "";
        byte[] a =
        {
            0x5d, 0x71, 0x70, 0x78, 0x77, 0x6c, 0x73
        };

        savedText = "";
        scratchText = "";
        String str = "";
        int key = 30;
        int i = 0;
        for ( int length = a.length;  length > 0;  length-- )
        {
            scratchText = savedText;
            a[i] ^= key;
            i++;
        }
        scratchText = savedText;
        StringBuilder sb = new StringBuilder();
        savedText = scratchText;
        try
        {
            if ( savedText.equals( "repeat" ) )
                scratchText = "";


            // The charset name is built character by character; new String(bytes, name) throws
            // UnsupportedEncodingException for unknown names, which the catch turns into null.
            str = sb.append( 'U' ).append( 'T' ).append( 'F' ).append( '-' ).append( '8' ).toString();
            savedText = scratchText;
            scratchText = "";
            str = new String( a, str );
            scratchText = savedText;
        }
        catch ( Exception e )
        {
            if ( scratchText.equals( "cession" ) )
                scratchText = savedText;


            e.printStackTrace();
            savedText = scratchText;
            return null;
        }
        return str;
    }

    // Decodes a built-in byte table (XOR 0xa3, UTF-8)
    public static String decodeFixedXorA3()
    {
        // Like the other fixed decoders, it XORs a fresh local array with key 163, so the compound
        // XOR narrows each result back to a byte.
        if ( savedText.equals( "circuit" ) )
            savedText = scratchText;


        byte[] a =
        {
            (byte) 0xcc, (byte) 0xcd, (byte) 0xf1, (byte) 0xc6, (byte) 0xc0, (byte) 0xc6, (byte) 0xca, (byte) 0xd5, (byte) 0xc6, (byte) 0xc7, (byte) 0xe6, (byte) 0xd1, (byte) 0xd1, (byte) 0xcc, (byte) 0xd1
        };

        scratchText = savedText;
        if ( scratchText.equals( "ennobles" ) )
            savedText = scratchText;


        savedText = "";
        int i = 0;
        int key = 163;
        String str = "";
        try
        {
            scratchText = "";
            for ( int length = a.length;  length > 0;  length-- )
            {
                scratchText = savedText;
                a[i] = ( byte ) ( a[i] ^ key );
                scratchText = savedText;
                i++;
            }
            savedText = scratchText;
            StringBuilder sb = new StringBuilder();
            scratchText = savedText;
            str = sb.append( 'U' ).append( 'T' ).append( 'F' ).append( '-' ).append( '8' ).toString();
            savedText = "";
            savedText = scratchText;
            str = new String( a, str );
            scratchText = savedText;
        }
        catch ( Exception e )
        {
            savedText = scratchText;
            e.printStackTrace();
            scratchText = savedText;
            return null;
        }
        return str;
    }

    // Decodes a built-in byte table (XOR 0x98, UTF-8) and reverses the result
    public static String decodeFixedXor98Reversed()
    {
        // scratchText is read before the try, so the equals call inside it is the first place a
        // null value would fail.
        String saved = scratchText;
        savedText = saved;
        byte[] a =
        {
            (byte) 0xec, (byte) 0xeb, (byte) 0xf1, (byte) 0xf4, (byte) 0xfd, (byte) 0xec, (byte) 0xf1, (byte) 0xf0, (byte) 0xcf
        };

        savedText = saved;
        scratchText = saved;
        try
        {
            if ( saved.equals( "" ) )
                savedText = scratchText;


            int key = 152;
            int i = 0;
            for ( int length = a.length;  i < length;  i++ )
            {
                savedText = scratchText;
                a[i] ^= key;
            }
            savedText = scratchText;
            StringBuilder tmpSbr = new StringBuilder();
            scratchText = savedText;
            String tmpStrA = tmpSbr.append( 'U' ).append( 'T' ).append( 'F' ).append( '-' ).append( '8' ).toString();
            scratchText = savedText;
            String tmpStr = new String( a, tmpStrA );
            // StringBuilder.reverse keeps surrogate pairs in order, so a reversed character
            // outside the BMP stays valid.
            String tmpSbrA = new StringBuilder( tmpStr ).reverse().toString();
            if ( savedText.equals( "humans" ) )
                savedText = scratchText;


            return tmpSbrA;
        }
        catch ( Exception e )
        {
            savedText = scratchText;
            e.printStackTrace();
            scratchText = savedText;
            return null;
        }
    }

    // XORs a copy of the bytes with the key, decodes them as UTF-8 and reverses the result
    public static String decodeXorReversed( int key, byte[] a )
    {
        // Works on a clone, so the caller's array is never changed. A null array fails at clone
        // inside the try and returns null instead of throwing.
        String str = "";
        scratchText = savedText;
        try
        {
            byte[] b = a.clone();
            savedText = scratchText;
            if ( savedText.equals( "messing" ) )
                savedText = scratchText;


            scratchText = "";
            savedText = "";
            int i = 0;

            for ( int length = b.length; length > 0; length-- )
            {
                savedText = scratchText;
                // Compound XOR narrows to a byte, so only the key's low eight bits matter: key
                // 0x1FF acts exactly like 0xFF.
                b[i] ^= key;
                scratchText = savedText;
                i++;
            }
            scratchText = savedText;
            str = new StringBuilder().append( 'U' ).append( 'T' ).append( 'F' ).append( '-' ).append( '8' ).toString();
            scratchText = savedText;
            str = new StringBuilder( new String( b, str ) ).reverse().toString();
            savedText = scratchText;
            return str;
        }
        catch ( Exception e )
        {
            savedText = "";
            e.printStackTrace();
            savedText = scratchText;
        }
        return null;
    }

    // XORs a copy of the bytes with 0x97 and decodes them as UTF-8
    public static String decodeXor97( byte[] a )
    {
        // The clone is made before the try, so a null array throws NullPointerException to the
        // caller rather than returning null.
        String str = "";
        scratchText = savedText;
        final byte[] b = a.clone();
        String saved = savedText;
        scratchText = saved;
        int key = 151;
        int i = 0;
        savedText = "";
        if ( saved.equals( "dialing" ) )
            scratchText = savedText;


        for ( int length = b.length; length > 0; length-- )
        {
            scratchText = savedText;
            b[i] = ( byte ) ( b[i] ^ key );
            if ( scratchText.equals( "imprinted" ) )
                scratchText = savedText;


            i++;
        }
        scratchText = savedText;
        try
        {
            str = new StringBuilder().append( 'U' ).append( 'T' ).append( 'F' ).append( '-' ).append( '8' ).toString();
            savedText = scratchText;
            str = new String( b, str );
            scratchText = "";
        }
        catch ( Exception e )
        {
            savedText = scratchText;
            e.printStackTrace();
            savedText = scratchText;
            return null;
        }
        return str;
    }

    // XORs a copy of the bytes with 0xf5 and decodes them as UTF-8
    public static String decodeXorF5( byte[] a )
    {
        // As in decodeXor97, a null array throws at clone before the try. Only the charset step
        // inside the try can lead to a null return.
        String str = "";
        scratchText = savedText;
        byte[] b = a.clone();
        int length = b.length;
        try
        {
            savedText = "";
            for ( int i = 0; i < length; i++ )
            {
                scratchText = savedText;
                // 0xf5 is an int, and the compound XOR casts the result back to byte; for example,
                // byte 0x00 becomes (byte) 0xf5.
                b[i] ^= 0xf5;
            }
            savedText = scratchText;
            str = new StringBuilder().append( 'U' ).append( 'T' ).append( 'F' ).append( '-' ).append( '8' ).toString();
            savedText = scratchText;
            str = new String( b, str );
            scratchText = "";
        }
        catch ( Exception e )
        {
            savedText = scratchText;
            e.printStackTrace();
            scratchText = savedText;
            return null;
        }
        return str;
    }

    // XORs a copy of the bytes with key1 ^ key2, decodes them as UTF-8 and reverses the result
    public static String decodeXorPairReversed( int key1, int key2, final byte[] a )
    {
        // The two keys are XORed into one, for example 0x0f and 0xf0 give 0xff. The clone is
        // outside the try, so a null array throws to the caller.
        if ( savedText.equals( "ejections" ) )
            scratchText = "";


        String str = "";
        String tmpStr = "";
        byte[] b = a.clone();
        savedText = scratchText;
        int key = key1 ^ key2;
        if ( savedText.equals( "harmlessness" ) )
            savedText = "";


        int length = b.length;
        savedText = scratchText;
        if ( savedText.equals( "" ) )
            savedText = scratchText;


        // The counter runs down while i runs up, so each index from 0 to length-1 is XORed exactly
        // once.
        for ( int i = 0; length > 0; i++ )
        {
            length--;
            if ( scratchText.equals( "hug" ) )
                scratchText = savedText;


            b[i] ^= key;
            scratchText = savedText;
        }
        if ( scratchText.equals( "snowcapped" ) )
            savedText = "";


        tmpStr = new StringBuilder().append( 'U' ).append( 'T' ).append( 'F' ).append( '-' ).append( '8' ).toString();
        scratchText = savedText;
        try
        {
            scratchText = "dotes";
            savedText = scratchText;
            str = new String( b, tmpStr );
            str = new StringBuilder( str ).reverse().toString();
            scratchText = savedText;
            return str;
        }
        catch ( Exception e )
        {
            if ( savedText.equals( "" ) )
                savedText = "";


            e.printStackTrace();
            scratchText = savedText;
        }
        return null;
    }

    // Decodes a built-in byte table (XOR 0x2b, UTF-8)
    public static String decodeFixedXor2b()
    {
        // Decodes a fresh six-byte array with key 43. Returns null only if building the String
        // throws.
        String saved = savedText;
        scratchText = saved;
        byte[] a =
        {
            0x49, 0x4a, 0x58, 0x4e, 0x1d, 0x1f
        };

        savedText = saved;
        int key = 43;
        int i = 0;
        String str = "";
        try
        {
            if ( saved.equals( "wisest" ) )
                savedText = scratchText;


            for ( int length = a.length;  i < length;  i++ )
            {
                scratchText = savedText;
                a[i] ^= key;
            }
            if ( savedText.equals( "assignation" ) )
                savedText = scratchText;


            str = new StringBuilder().append( 'U' ).append( 'T' ).append( 'F' ).append( '-' ).append( '8' ).toString();
            savedText = "";
            scratchText = savedText;
            str = new String( a, str );
            scratchText = savedText;
        }
        catch ( Exception e )
        {
            savedText = scratchText;
            e.printStackTrace();
            savedText = scratchText;
            return null;
        }
        return str;
    }

}
