package com.apple.jingle.foundation.util;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Enumeration;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.SystemUtils;

/**
 * Simple utilities to get certain host information
 * 
 */
public class MZHostUtil
{

    /**
     * Possible host types
     * 
     */
    public enum HostType
    {
        /**
         * Host is a MacOS system
         */
        Mac,
        /**
         * Host is a Linux system
         */
        Linux,
        /**
         * Host is unknown or unrecognized system
         */
        Any;
        
        /**
         * Return the default type of host
         * 
         */
        public static HostType defaultHostType()
        {
            // The fixed default is Mac regardless of the running system; getHostType reports the
            // detected one.
            return Mac;
        }
        
        /**
         * Check for {@code HostType hostType} to be {@code Mac}
         * 
         * @param hostType The host type expression fragment
         * @return {@code true} if the {@code hostType} is {@code Mac}
         */
        public static boolean isMac(@Nonnull HostType hostType)
        {
            return Mac.equals(hostType);
        }
        
        /**
         * Check for {@code hostExpressionFragment} to be {@code Mac}
         * 
         * @param hostExpressionFragment The host type expression fragment in string form
         * @return {@code true} if the {@code  hostExpressionFragment} is {@code Mac}
         */
        public static boolean isMac(@Nonnull String hostExpressionFragment)
        {
            // Enum valueOf matches names exactly and case-sensitively, so "mac" or an unknown name
            // throws IllegalArgumentException, and null throws NullPointerException.
            return isMac( valueOf(hostExpressionFragment) );
        }
    
        /**
         * Check for the {@code HostType hostType} to be {@code Linux}
         * 
         * @param hostType The host type expression fragment
         * @return {@code true} if the {@code hostType} is {@code Linux}
         */
        public static boolean isLinux(@Nonnull HostType hostType)
        {
            return Linux.equals(hostType);
        }
    
        /**
         * Check for {@code hostExpressionFragment} to be {@code Linux}
         * 
         * @param hostExpressionFragment The host type expression fragment in string form
         * @return {@code true} if the {@code  hostExpressionFragment} is {@code Linux}
         */
        public static boolean isLinux(@Nonnull String hostExpressionFragment)
        {
            return isLinux( valueOf(hostExpressionFragment) );
        }
        
        /**
         * Check for {@code HostType hostType} to be <i>{@code Any}</i> host type
         * 
         * @param hostType The host type expression fragment
         * @return {@code true} if the {@code hostType} is any non-null host type
         */
        public static boolean isAny(@Nonnull HostType hostType)
        {
            // True for every non-null constant, Mac and Linux included, not only for Any.
            return null != hostType;
        }
        
        /**
         * Check for {@code hostExpressionFragment} to be <i>{@code Any}</i>
         * 
         * @param hostExpressionFragment The host type expression fragment in string form
         * @return {@code true} if the {@code  hostExpressionFragment} is <i>{@code Any}</i> one of the platforms
         */
        public static boolean isAny(@Nonnull String hostExpressionFragment)
        {
            // Unlike the isMac and isLinux string overloads, an unrecognized name yields false
            // instead of an exception.
            try
            {
                return isAny( valueOf(hostExpressionFragment) );
            }
            catch (IllegalArgumentException e)
            {
                //  unrecognized content returns false
            }
            
            return false;
        }
        
        @Nonnull
        public static HostType hostTypeForName(@Nullable String hostExpressionFragment) 
        {
            // Null and unrecognized names map to Any, including other letter cases such as
            // "linux"; this method never throws for them.
            if (null != hostExpressionFragment)
            {
                try
                {
                    return valueOf(hostExpressionFragment);
                }
                catch (IllegalArgumentException e)
                {
                    //  fallthru return any as a default
                }
            }
            
            return Any;
        }
    }
    

    /**
     * Static fields initialize in textual order, and the IP address fallback reads _hostname
     * through getHostname(), so _hostname must stay first. A failed hostname lookup throws during
     * class initialization, which makes the whole class unusable.
     */
    private static final String _hostname = _hostname();
    private static final HostType _hostType = _hostType();
    private static final String _hostIpAddress = _hostIPAddress();


    private static String _hostname()
    {
        try
        {
            return InetAddress.getLocalHost().getHostName();
        }
        catch (UnknownHostException e)
        {
            throw new RuntimeException("Problem getting hostname", e);
        }
    }

    @Nonnull
    private static HostType _hostType()
    {
        // Either SystemUtils flag counts as Mac.
        if ( (SystemUtils.IS_OS_MAC_OSX) || (SystemUtils.IS_OS_MAC) )
        {
            return HostType.Mac;
        }
        else if (SystemUtils.IS_OS_LINUX)
        {
            return HostType.Linux;
        }
        
        // Every other system, such as Windows, is reported as Any.
        return HostType.Any;
    }
    
    /**
     * Returns the first site-local address of any network interface on the host.
     * 
     * @return the address, or the hostname if no site-local address is found
     */
    @Nonnull
    private static String _hostIPAddress()
    {
        try
        {
        	Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
        	while(interfaces.hasMoreElements())
        	{
        		NetworkInterface networkInterface = interfaces.nextElement();
        		Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
        		while (addresses.hasMoreElements())
        		{
        			InetAddress address = addresses.nextElement();
        			// Site-local means the private IPv4 ranges 10/8, 172.16/12 and 192.168/16, or
        			// IPv6 fec0::/10; loopback and public addresses are skipped. The first match
        			// in interface enumeration order wins. A SocketException falls through to the
        			// hostname.
        			if (address.isSiteLocalAddress())
        				return address.getHostAddress();
        		}
        	}
        }
        catch (SocketException e)
        {
            
        }
        
        //  punt to the hostname
        return getHostname();
    }

    public static String getHostname()
    {
        return _hostname;
    }

    public static HostType getHostType()
    {
        return _hostType;
    }
    
    public static String getHostIPAddress()
    {
        return _hostIpAddress;
    }
    
    public static void main(String[] args)
    {
        // Prints the resolved address, or the hostname when no site-local address exists.
        System.out.println(getHostIPAddress());
    }

}
