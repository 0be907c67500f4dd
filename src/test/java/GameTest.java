/*
 * Plays the game through the runner's cycle code: one test a job, then the rules they rest on.
 */
import static greenfoot.Runner.run;
import static org.junit.jupiter.api.Assertions.*;

import greenfoot.Runner;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GameTest
{
    /**
     * Each test gets a fresh game: startGame fills world and player before it runs.
     */
    MyWorld world;
    Player player;

    @BeforeEach
    void startGame() throws Exception
    {
        Runner.start();
        assertTrue(Runner.world() instanceof StartWorld);
        // The runner applies the click in the first cycle only, and setWorld takes effect at the
        // end of that cycle, so the MyWorld is current once run returns.
        run("click 200 310");
        world = (MyWorld) Runner.world();
        player = world.getObjects(Player.class).get(0);
    }

    /** Leaves only the ground, with the player standing on it at x. */
    void onGround(int x)
    {
        // getObjects matches subclasses too, so this also clears the ground and any breaking,
        // moving or spiked platforms.
        world.removeObjects(world.getObjects(Plattform.class));
        // TemporaryGround.act does not call super.act, so this ground stays at y 575 instead of
        // scrolling 2 a cycle.
        world.addObject(new TemporaryGround(1000), 200, 575);
        player.setLocation(x, 545);
        run("2");
    }

    /**
     * Measures the height gained in the single cycle with space held, then gives 40 idle cycles to
     * land again.
     */
    int rise()
    {
        int y = player.getY();
        run("space");
        int rise = y - player.getY();
        run("40");
        return rise;
    }

    @Test
    void startButtonStartsGame()
    {
        assertEquals(1, world.getObjects(Player.class).size());
        assertEquals(3, world.getObjects(Heart.class).size());
    }

    @Test
    void hudShowsScoreAndHealth()
    {
        run("60");
        assertTrue(Runner.describe().contains("text 200 60 \"1\""));
        assertEquals(2, world.getObjects(Score.class).size());
        // A projectile placed on the player costs one health, so one of the three hearts goes.
        world.addObject(new Projectile(), player.getX(), player.getY());
        run("2");
        assertEquals(2, world.getObjects(Heart.class).size());
    }

    @Test
    void keysMoveAndJumpThePlayer()
    {
        run("10");
        int x = player.getX();
        run("5 d");
        // Five cycles holding d move the player 30, which is 6 a cycle.
        assertEquals(x + 30, player.getX());
        run("5 a");
        assertEquals(x, player.getX());
        int y = player.getY();
        run("6 space");
        assertTrue(player.getY() < y - 20);
        run("40");
        y = player.getY();
        run("6 space");
        assertTrue(player.getY() < y - 20, "landed, so it can jump again");
    }

    @Test
    void newPlatformEvery50CyclesScrollsDown()
    {
        Plattform first = world.getObjects(Plattform.class).get(0);
        run("1");
        assertTrue(world.getObjects(Plattform.class).stream().anyMatch(p -> p.getY() == 7));
        run("50");
        // The platform at y 7 has scrolled 50 × 2 to 107, and a new one appears at 7, so one
        // spawns every 50 cycles.
        assertTrue(world.getObjects(Plattform.class).stream().anyMatch(p -> p.getY() == 107));
        assertTrue(world.getObjects(Plattform.class).stream().anyMatch(p -> p.getY() == 7));
        run("60");
        // Plattform.act removes a platform once its y reaches height − 1.
        assertNull(first.getWorld(), "removed at the bottom edge");
    }

    @Test
    void eachHazardCostsOneHealth()
    {
        for (greenfoot.Actor hazard : new greenfoot.Actor[] { new Projectile(), new Enemy(0, 0), new Spike() })
        {
            int health = player.health;
            world.addObject(hazard, player.getX(), player.getY());
            // The extra Projectile also touches the player, yet health may drop by only one in
            // that cycle.
            world.addObject(new Projectile(), player.getX(), player.getY());
            run("1");
            assertEquals(health - 1, player.health, "one health a cycle however many touch");
            assertNull(hazard.getWorld());
        }
    }

    @Test
    void targetingProjectileFliesAtPlayer()
    {
        onGround(200);
        // The projectile starts at the top edge, which its removal check leaves out. From (100, 0)
        // to (200, 545) is about 554 pixels, about 185 cycles at 3 a cycle, so 200 cycles are
        // enough.
        world.addObject(new TargetingProjectile(), 100, 0);
        run("200");
        assertEquals(2, player.health);
    }

    @Test
    void clickFiresShotThatDestroysEnemy()
    {
        Enemy enemy = new Enemy(302, 100);
        world.addObject(enemy, 250, 0);
        // From (250, 0) to (302, 100) is about 113 pixels, about 57 cycles at 2 a cycle before the
        // enemy snaps onto its target.
        run("60");
        assertEquals(List.of(302, 100), List.of(enemy.getX(), enemy.getY()));
        run("click 302 100");
        // The second click, one cycle later, must not add a second shot.
        run("click 302 100");
        assertEquals(1, world.getObjects(PlayerProjectile.class).size());
        run("60");
        assertNull(enemy.getWorld());
        assertTrue(world.getObjects(PlayerProjectile.class).isEmpty());
    }

    @Test
    void itemsArePickedUp()
    {
        onGround(200);
        player.health = 2;
        world.addObject(new HealthItem(), 200, 545);
        world.addObject(new JumpBoostItem(), 200, 545);
        run("1");
        assertEquals(3, player.health);
        // The boost is set to 300 when collected; the margin allows for the countdown of the next
        // cycles.
        assertTrue(player.jumpBoostDuration > 290);
        world.removeObjects(world.getObjects(TemporaryGround.class));
        // With the ground gone, collecting a Groundflower is expected to bring back exactly one
        // TemporaryGround and leave no power-up.
        world.addObject(new Groundflower(), 200, 545);
        run("1");
        assertEquals(1, world.getObjects(TemporaryGround.class).size());
        assertTrue(world.getObjects(PowerUps.class).isEmpty());
    }

    @Test
    void gameOverShowsScoreAndRestarts()
    {
        run("120");
        world.removeObjects(world.getObjects(Plattform.class));
        run("30");
        assertTrue(Runner.world() instanceof GameOverWorld);
        // describe prints each actor's class, location and text, so this is the Score actor
        // showing 2.
        assertTrue(Runner.describe().contains("Score 200 76 \"2\""));
        run("click 200 520");
        assertTrue(Runner.world() instanceof MyWorld && Runner.world() != world);
    }

    @Test
    void gameOverAtHealthZero()
    {
        player.health = 1;
        world.addObject(new Projectile(), player.getX(), player.getY());
        run("1");
        assertTrue(Runner.world() instanceof GameOverWorld);
    }

    @Test
    void healIsCappedAtThree()
    {
        world.addObject(new HealthItem(), player.getX(), player.getY());
        run("1");
        assertEquals(3, player.health);
    }

    @Test
    void jumpBoostRefreshesAndRunsOut()
    {
        onGround(200);
        assertEquals(14, rise());
        player.receivePowerUp(300, "JumpBoost");
        // The 14 → 17 rise is the boost's effect; receiving it a second time resets the duration
        // to 300 instead of adding to it.
        run("1");
        assertEquals(17, rise());
        assertTrue(player.jumpBoostDuration < 300);
        player.receivePowerUp(300, "JumpBoost");
        assertEquals(300, player.jumpBoostDuration);
        assertEquals(17, rise(), "a second boost does not stack");
        player.jumpBoostDuration = 1;
        // With 1 cycle of boost left, three cycles are enough for it to run out.
        run("3");
        assertEquals(14, rise());
    }

    @Test
    void groundPowerRefreshesExistingGround()
    {
        TemporaryGround ground = world.getObjects(TemporaryGround.class).get(0);
        player.receivePowerUp(240, "GroundPower");
        assertEquals(240, ground.life);
        assertEquals(1, world.getObjects(TemporaryGround.class).size());
        // act decrements before it checks, so life goes 240 → 1 over 239 cycles and the ground
        // stays; the 240th cycle takes life to 0 and removes it.
        run("239");
        assertNotNull(ground.getWorld());
        run("1");
        assertNull(ground.getWorld());
    }

    @Test
    void breakingPlatformBreaksOnlyOnceStoodOn()
    {
        onGround(200);
        BreakingPlattform untouched = new BreakingPlattform(50);
        BreakingPlattform stood = new BreakingPlattform(50);
        world.addObject(untouched, 100, 100);
        world.addObject(stood, 300, 100);
        player.setLocation(300, 75);
        // The stood-on platform counts 50 down and is removed; the untouched one never counts down
        // and only scrolls.
        run("52");
        assertNotNull(untouched.getWorld());
        assertNull(stood.getWorld());
    }

    @Test
    void spikedPlatformArmsWhenStoodOnAndEndsGame()
    {
        onGround(200);
        SpikedPlattform spiked = new SpikedPlattform(100);
        world.addObject(spiked, 300, 150);
        run("1");
        assertFalse(spiked.spikesActivated);
        player.setLocation(300, spiked.getY() - 25);
        run("1");
        // Standing on the spiked platform is expected to place 13 unarmed spikes; after 101 cycles
        // all of them are armed.
        assertEquals(13, world.getObjects(UnactiveSpike.class).size());
        player.setLocation(200, 545);
        run("101");
        assertTrue(spiked.isSpiked);
        assertEquals(13, world.getObjects(Spike.class).size());
        assertTrue(world.getObjects(UnactiveSpike.class).isEmpty());
        player.setLocation(spiked.getX(), spiked.getY() - 25);
        run("1");
        assertTrue(Runner.world() instanceof GameOverWorld);
    }

    @Test
    void playerWrapsAtBothSideEdges()
    {
        player.setLocation(3, 300);
        run("a");
        // One cycle of a from x 3 wraps the player to 398, and one cycle of d wraps it back to 1.
        assertEquals(398, player.getX());
        run("d");
        assertEquals(1, player.getX());
    }
}
