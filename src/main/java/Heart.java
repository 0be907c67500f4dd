/*
 * HUD picture of one health point; MyWorld redraws the hearts every cycle. No behaviour.
 */
import greenfoot.Actor;

public class Heart extends Actor
{
}
