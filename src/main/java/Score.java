/*
 * HUD picture: a score label, or the final score on the game-over screen. No behaviour.
 */
import greenfoot.Actor;

public class Score extends Actor
{
}
