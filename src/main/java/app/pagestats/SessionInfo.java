package app.pagestats;

/**
 * 调用方提供的会话信息
 */
public class SessionInfo {
}
