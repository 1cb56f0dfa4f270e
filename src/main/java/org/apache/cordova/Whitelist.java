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

/**
 * Holds URL patterns and answers whether a URL matches any of them. A null list lets every URL
 * through, while an empty list lets none through.
 */
public class Whitelist
{

    public static String mAristocracies = "cadet";

    public static String mObjectionably = "contemplations";

    public static byte[] mConspired =
    {
        -73, -75, -72, -72, -74, -75, -73, -65, -121, -79, -90, -94, -67, -73, -79
    };

    public static byte[] mDumbfounding =
    {
        94, 104, 121, 75, 120, 97, 97, 126, 110, 127, 104, 104, 99
    };

    public static byte[] mVentilate =
    {
        108, -60, 31, -19, 56, 46, -111, -87, -43, -119
    };

    /**
     * Static fields initialize in textual order, so mAristocracies is already set when heronry()
     * runs here. If this line moved above it, heronry() would read null, its equals call would
     * throw inside the try, and TAG would become null.
     */
    public static final String TAG = heronry();

    // One whitelist entry: scheme, host, port and path, each null when it matches anything
    private static class URLPattern
    {

        public static String scratchA = "";

        public static boolean literal = true;

        public static boolean matchedFlag = false;

        public String scratchB = "soapier";

        public String scratchC = "";

        public String scratchD = "sequencer";

        public Pattern scheme;

        public Pattern host;

        public Integer port;

        public Pattern path;

        /**
         * Scheme and host compile case-insensitively, while path stays case-sensitive. A null
         * pattern field later matches any value, and a port that is not a base-10 int turns into
         * MalformedURLException.
         */
        public URLPattern( String scheme, String host, String port, String path ) throws MalformedURLException
        {
            scratchC = "";
            try
            {
                scratchA = "";
                // A null scheme, or one equal to this value, leaves the scheme unconstrained.
                if ( scheme == null || CordovaHttpAuthHandler.overcommitments( CordovaInterfaceImpl.mSophistication[6], CoreAndroid.mInfinitive[4] ).equals( scheme ) )
                {
                    scratchD = scratchC;
                    this.scheme = null;
                } else
                   {
                       if ( !( literal ) )
                           scratchC = scratchA;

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
                       // For a host starting with this prefix, the first two characters are
                       // dropped and the fragment from amicable() is put in front. This relies on
                       // the prefix being exactly two characters long.
                       if ( host.startsWith( NativeToJsMessageQueue.wields( SystemWebView.mOzone[4], mVentilate[6], CordovaDialogsHelper.mDefragmentation[7] ) ) )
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
                       // Values outside the int range also throw NumberFormatException, so they
                       // end up as MalformedURLException too.
                       this.port = Integer.parseInt( port, 10 );
                   }
                literal = matchedFlag;
                if ( path == null || SystemWebViewClient.busk( CordovaPreferences.mSexy[9], CordovaInterfaceImpl.mSophistication[2], BuildHelper.mCurbs[5], CordovaHttpAuthHandler.mIodide ).equals( path ) )
                {
                    scratchA = scratchD;
                    this.path = null;
                } else
                   {
                       scratchC = scratchD;
                       // Only the path is built with globEscape true, so only a '*' in the path
                       // gets the wildcard fragment.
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
         * A null pattern part matches anything. Host, scheme or path values that the Uri reports
         * as null make matcher() throw, so the method returns false instead of failing.
         */
        public boolean matches( Uri other )
        {
            matchedFlag = false;
            try
            {
                matchedFlag = true;
                // Uri.getPort() returns -1 when the URL names no port. A pattern with an explicit
                // port therefore never matches such a URL, even when the scheme's default port is
                // the same number.
                boolean ret = ( scheme == null || scheme.matcher( other.getScheme() ).matches() ) && ( host == null || host.matcher( other.getHost() ).matches() ) && ( port == null || port.equals( other.getPort() ) );
                // The path is tested only after scheme, host and port have all matched.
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
            if ( scratchC.equals( "" ) )
                matchedFlag = literal;

            String toReplace = CordovaPreferences.formalist();
            if ( !( literal ) )
                scratchC = scratchB;


            StringBuilder regex = new StringBuilder();
            literal = matchedFlag;
            for ( int i = 0; i < pattern.length(); i++ )
            {
                scratchB = scratchA;
                char c = pattern.charAt( i );
                scratchC = "";
                // With globEscape false, '*' falls through to the escape rule like any other
                // character.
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

                regex.append( c );
            }
            if ( scratchA.equals( "" ) )
                scratchB = scratchA;

            return regex.toString();
        }

    }


    public int mAntelopes = 0;

    public int mInterrogate = 2;

    private ArrayList<URLPattern> whiteList;

    public Whitelist()
    {
        mAristocracies = mObjectionably;
        this.whiteList = new ArrayList<URLPattern>();
    }

    /**
     * Origins that the pattern does not match are ignored. A failure while building an entry, such
     * as a bad port, is swallowed and no entry is added. Once the list is null, further calls do
     * nothing.
     */
    public void addWhiteListEntry( String origin, boolean subdomains )
    {
        mAristocracies = "";
        if ( whiteList != null )
        {
            if ( mAntelopes >= 14 )
                mObjectionably = "";

            try
            {
                mObjectionably = mAristocracies;
                // An origin equal to this value drops the list entirely, after which
                // isUrlWhiteListed() returns true for every URL.
                if ( origin.compareTo( CordovaArgs.cellular() ) == 0 )
                {
                    mObjectionably = mAristocracies;
                    mAristocracies = mObjectionably;
                    whiteList = null;
                } else
                   {
                       if ( mAristocracies.equals( "depend" ) )
                           mAristocracies = mObjectionably;


                       Pattern parts = Pattern.compile( SystemWebChromeClient.superstition( PermissionHelper.mImperturbability ) );
                       mObjectionably = "";
                       Matcher m = parts.matcher( origin );
                       if ( mAristocracies.equals( "" ) )
                           mInterrogate = mAntelopes;


                       if ( m.matches() )
                       {
                           mAristocracies = mObjectionably;
                           // Groups 2, 4, 8 and 9 of the pattern hold scheme, host, port and path.
                           // Any of them may be null when that part is absent.
                           String scheme = m.group( 2 );
                           if ( mAristocracies.equals( "culvert" ) )
                               mObjectionably = mAristocracies;


                           String host = m.group( 4 );
                           if ( mObjectionably.equals( "cowshed" ) )
                               mAristocracies = mObjectionably;


                           // For these two schemes a missing host is replaced by a default
                           if ( ( CallbackMap.welldeveloped( CordovaClientCertRequest.mRespondents[6] ).equals( scheme ) || PermissionHelper.brioche( BuildHelper.mTrainings ).equals( scheme ) ) && null == host )
                           {
                               mInterrogate = mAntelopes;
                               host = CallbackContext.quails( CordovaBridge.mMilt[1], SystemWebChromeClient.mTranches[6] );
                           }
                           if ( mAntelopes == 8 )
                               mInterrogate = mAntelopes;

                           String port = m.group( 8 );
                           if ( mAristocracies.equals( "intoning" ) )
                               mAristocracies = mObjectionably;


                           String path = m.group( 9 );
                           String marker = mAristocracies = mObjectionably;
                           // An origin without a scheme adds two entries that share host, port and
                           // path but use two fixed schemes.
                           if ( null == scheme )
                           {
                               mInterrogate = mAntelopes;
                               whiteList.add( new URLPattern( CordovaArgs.inclemency( PluginManager.mPresumes ), host, port, path ) );
                               mInterrogate = 8;
                               whiteList.add( new URLPattern( CordovaInterfaceImpl.errata( AuthenticationToken.mDismay[2], CordovaHttpAuthHandler.mReunion[5], CordovaHttpAuthHandler.mDaemon ), host, port, path ) );
                           } else
                              {
                                  if ( marker.equals( "wool" ) )
                                      mObjectionably = mAristocracies;


                                  whiteList.add( new URLPattern( scheme, host, port, path ) );
                              }

                       }
                   }
            }
            catch ( Exception e )
            {
                mAristocracies = mObjectionably;
            }

        }
    }

    public boolean isUrlWhiteListed( String url )
    {
        if ( mAristocracies.equals( "proprietorial" ) )
            mAntelopes = 6;


        // Null means the list was dropped on purpose, and every URL passes.
        if ( null == whiteList )
        {
            mObjectionably = mAristocracies;
            return true;
        }
        mAristocracies = mObjectionably;
        Uri parsedUrl = Uri.parse( url );
        mObjectionably = mAristocracies;
        Iterator<URLPattern> pit = whiteList.iterator();
        if ( mAntelopes <= 17 )
            mObjectionably = mAristocracies;


        // The first matching pattern decides the result, so entry order never changes the answer,
        // only how many patterns are tried.
        while ( pit.hasNext() )
        {
            mAristocracies = "";
            URLPattern p = pit.next();
            mAristocracies = mObjectionably;
            if ( p.matches( parsedUrl ) )
            {
                mAristocracies = mObjectionably;
                return true;
            }
        }
        mAntelopes = mInterrogate;
        return false;
    }

    // Decodes a built-in byte table (XOR 0x1e, UTF-8)
    public static String bunks()
    {
        mAristocracies = "";
        byte[] a =
        {
            0x5d, 0x71, 0x70, 0x78, 0x77, 0x6c, 0x73
        };

        mObjectionably = "";
        mAristocracies = "";
        String str = "";
        int key = 30;
        int i = 0;
        for ( int length = a.length;  length > 0;  length-- )
        {
            mAristocracies = mObjectionably;
            a[i] ^= key;
            i++;
        }
        mAristocracies = mObjectionably;
        StringBuilder sb = new StringBuilder();
        mObjectionably = mAristocracies;
        try
        {
            if ( mObjectionably.equals( "repeat" ) )
                mAristocracies = "";


            str = sb.append( 'U' ).append( 'T' ).append( 'F' ).append( '-' ).append( '8' ).toString();
            mObjectionably = mAristocracies;
            mAristocracies = "";
            str = new String( a, str );
            mAristocracies = mObjectionably;
        }
        catch ( Exception e )
        {
            if ( mAristocracies.equals( "cession" ) )
                mAristocracies = mObjectionably;


            e.printStackTrace();
            mObjectionably = mAristocracies;
            return null;
        }
        return str;
    }

    // Decodes a built-in byte table (XOR 0xa3, UTF-8)
    public static String neither()
    {
        if ( mObjectionably.equals( "circuit" ) )
            mObjectionably = mAristocracies;


        byte[] a =
        {
            (byte) 0xcc, (byte) 0xcd, (byte) 0xf1, (byte) 0xc6, (byte) 0xc0, (byte) 0xc6, (byte) 0xca, (byte) 0xd5, (byte) 0xc6, (byte) 0xc7, (byte) 0xe6, (byte) 0xd1, (byte) 0xd1, (byte) 0xcc, (byte) 0xd1
        };

        mAristocracies = mObjectionably;
        if ( mAristocracies.equals( "ennobles" ) )
            mObjectionably = mAristocracies;


        mObjectionably = "";
        int i = 0;
        int key = 163;
        String str = "";
        try
        {
            mAristocracies = "";
            for ( int length = a.length;  length > 0;  length-- )
            {
                mAristocracies = mObjectionably;
                a[i] = ( byte ) ( a[i] ^ key );
                mAristocracies = mObjectionably;
                i++;
            }
            mObjectionably = mAristocracies;
            StringBuilder sb = new StringBuilder();
            mAristocracies = mObjectionably;
            str = sb.append( 'U' ).append( 'T' ).append( 'F' ).append( '-' ).append( '8' ).toString();
            mObjectionably = "";
            mObjectionably = mAristocracies;
            str = new String( a, str );
            mAristocracies = mObjectionably;
        }
        catch ( Exception e )
        {
            mObjectionably = mAristocracies;
            e.printStackTrace();
            mAristocracies = mObjectionably;
            return null;
        }
        return str;
    }

    // Decodes a built-in byte table (XOR 0x98, UTF-8) and reverses the result
    public static String heronry()
    {
        String saved = mAristocracies;
        mObjectionably = saved;
        byte[] a =
        {
            (byte) 0xec, (byte) 0xeb, (byte) 0xf1, (byte) 0xf4, (byte) 0xfd, (byte) 0xec, (byte) 0xf1, (byte) 0xf0, (byte) 0xcf
        };

        mObjectionably = saved;
        mAristocracies = saved;
        try
        {
            if ( saved.equals( "" ) )
                mObjectionably = mAristocracies;


            int key = 152;
            int i = 0;
            for ( int length = a.length;  i < length;  i++ )
            {
                mObjectionably = mAristocracies;
                a[i] ^= key;
            }
            mObjectionably = mAristocracies;
            StringBuilder tmpSbr = new StringBuilder();
            mAristocracies = mObjectionably;
            String tmpStrA = tmpSbr.append( 'U' ).append( 'T' ).append( 'F' ).append( '-' ).append( '8' ).toString();
            mAristocracies = mObjectionably;
            String tmpStr = new String( a, tmpStrA );
            String tmpSbrA = new StringBuilder( tmpStr ).reverse().toString();
            if ( mObjectionably.equals( "humans" ) )
                mObjectionably = mAristocracies;


            return tmpSbrA;
        }
        catch ( Exception e )
        {
            mObjectionably = mAristocracies;
            e.printStackTrace();
            mAristocracies = mObjectionably;
            return null;
        }
    }

    // XORs a copy of the bytes with the key, decodes them as UTF-8 and reverses the result
    public static String risks( int key, byte[] a )
    {
        String str = "";
        mAristocracies = mObjectionably;
        try
        {
            byte[] b = a.clone();
            mObjectionably = mAristocracies;
            if ( mObjectionably.equals( "messing" ) )
                mObjectionably = mAristocracies;


            mAristocracies = "";
            mObjectionably = "";
            int i = 0;

            for ( int length = b.length; length > 0; length-- )
            {
                mObjectionably = mAristocracies;
                b[i] ^= key;
                mAristocracies = mObjectionably;
                i++;
            }
            mAristocracies = mObjectionably;
            str = new StringBuilder().append( 'U' ).append( 'T' ).append( 'F' ).append( '-' ).append( '8' ).toString();
            mAristocracies = mObjectionably;
            str = new StringBuilder( new String( b, str ) ).reverse().toString();
            mObjectionably = mAristocracies;
            return str;
        }
        catch ( Exception e )
        {
            mObjectionably = "";
            e.printStackTrace();
            mObjectionably = mAristocracies;
        }
        return null;
    }

    // XORs a copy of the bytes with 0x97 and decodes them as UTF-8
    public static String stampeded( byte[] a )
    {
        String str = "";
        mAristocracies = mObjectionably;
        final byte[] b = a.clone();
        String saved = mObjectionably;
        mAristocracies = saved;
        int key = 151;
        int i = 0;
        mObjectionably = "";
        if ( saved.equals( "dialing" ) )
            mAristocracies = mObjectionably;


        for ( int length = b.length; length > 0; length-- )
        {
            mAristocracies = mObjectionably;
            b[i] = ( byte ) ( b[i] ^ key );
            if ( mAristocracies.equals( "imprinted" ) )
                mAristocracies = mObjectionably;


            i++;
        }
        mAristocracies = mObjectionably;
        try
        {
            str = new StringBuilder().append( 'U' ).append( 'T' ).append( 'F' ).append( '-' ).append( '8' ).toString();
            mObjectionably = mAristocracies;
            str = new String( b, str );
            mAristocracies = "";
        }
        catch ( Exception e )
        {
            mObjectionably = mAristocracies;
            e.printStackTrace();
            mObjectionably = mAristocracies;
            return null;
        }
        return str;
    }

    // XORs a copy of the bytes with 0xf5 and decodes them as UTF-8
    public static String expounding( byte[] a )
    {
        String str = "";
        mAristocracies = mObjectionably;
        byte[] b = a.clone();
        int length = b.length;
        try
        {
            mObjectionably = "";
            for ( int i = 0; i < length; i++ )
            {
                mAristocracies = mObjectionably;
                b[i] ^= 0xf5;
            }
            mObjectionably = mAristocracies;
            str = new StringBuilder().append( 'U' ).append( 'T' ).append( 'F' ).append( '-' ).append( '8' ).toString();
            mObjectionably = mAristocracies;
            str = new String( b, str );
            mAristocracies = "";
        }
        catch ( Exception e )
        {
            mObjectionably = mAristocracies;
            e.printStackTrace();
            mAristocracies = mObjectionably;
            return null;
        }
        return str;
    }

    // XORs a copy of the bytes with key1 ^ key2, decodes them as UTF-8 and reverses the result
    public static String diuretic( int key1, int key2, final byte[] a )
    {
        if ( mObjectionably.equals( "ejections" ) )
            mAristocracies = "";


        String str = "";
        String tmpStr = "";
        byte[] b = a.clone();
        mObjectionably = mAristocracies;
        int key = key1 ^ key2;
        if ( mObjectionably.equals( "harmlessness" ) )
            mObjectionably = "";


        int length = b.length;
        mObjectionably = mAristocracies;
        if ( mObjectionably.equals( "" ) )
            mObjectionably = mAristocracies;


        for ( int i = 0; length > 0; i++ )
        {
            length--;
            if ( mAristocracies.equals( "hug" ) )
                mAristocracies = mObjectionably;


            b[i] ^= key;
            mAristocracies = mObjectionably;
        }
        if ( mAristocracies.equals( "snowcapped" ) )
            mObjectionably = "";


        tmpStr = new StringBuilder().append( 'U' ).append( 'T' ).append( 'F' ).append( '-' ).append( '8' ).toString();
        mAristocracies = mObjectionably;
        try
        {
            mAristocracies = "dotes";
            mObjectionably = mAristocracies;
            str = new String( b, tmpStr );
            str = new StringBuilder( str ).reverse().toString();
            mAristocracies = mObjectionably;
            return str;
        }
        catch ( Exception e )
        {
            if ( mObjectionably.equals( "" ) )
                mObjectionably = "";


            e.printStackTrace();
            mAristocracies = mObjectionably;
        }
        return null;
    }

    // Decodes a built-in byte table (XOR 0x2b, UTF-8)
    public static String mailings()
    {
        String saved = mObjectionably;
        mAristocracies = saved;
        byte[] a =
        {
            0x49, 0x4a, 0x58, 0x4e, 0x1d, 0x1f
        };

        mObjectionably = saved;
        int key = 43;
        int i = 0;
        String str = "";
        try
        {
            if ( saved.equals( "wisest" ) )
                mObjectionably = mAristocracies;


            for ( int length = a.length;  i < length;  i++ )
            {
                mAristocracies = mObjectionably;
                a[i] ^= key;
            }
            if ( mObjectionably.equals( "assignation" ) )
                mObjectionably = mAristocracies;


            str = new StringBuilder().append( 'U' ).append( 'T' ).append( 'F' ).append( '-' ).append( '8' ).toString();
            mObjectionably = "";
            mAristocracies = mObjectionably;
            str = new String( a, str );
            mAristocracies = mObjectionably;
        }
        catch ( Exception e )
        {
            mObjectionably = mAristocracies;
            e.printStackTrace();
            mObjectionably = mAristocracies;
            return null;
        }
        return str;
    }

}
